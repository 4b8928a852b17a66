/*
 * Keeps one selected index and marks the matching row selected while binding; setSelectedPosition
 * moves the mark and redraws every row so the old one is cleared.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmebex.libcore.bean.GridItemBean;

import app.R;

/**
 * The call-screen brands, one of them selected. The item's root view (layout
 * item_call_system_style) is its title.
 */
public class CallSystemSetAdapter extends BaseQuickAdapter<GridItemBean, BaseViewHolder> {
    /**
     * An index that matches no row, such as -1, leaves every row unselected.
     */
    private int selectedPosition;

    public CallSystemSetAdapter(int selectedPosition) {
        super(R.layout.item_call_system_style);
        this.selectedPosition = selectedPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GridItemBean item) {
        ((TextView) holder.itemView).setText(item.getTitle());
        // Compared with the holder's layout position, so selectedPosition must be a RecyclerView
        // position.
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
