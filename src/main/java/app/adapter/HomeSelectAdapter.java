/*
 * Shows each string in tv_select and marks as selected only the row whose layout position equals
 * selectedPosition, so the layout's selected-state styling highlights it. Changing the selection
 * redraws every row.
 */
package app.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.R;

/**
 * One of the home screen's selection lists (item layout item_home_select_style): text items, one of
 * them selected.
 */
public class HomeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted row; a value outside the list, such as -1, highlights nothing.
     */
    private int selectedPosition;

    public HomeSelectAdapter(int selectedPosition) {
        super(R.layout.item_home_select_style);
        this.selectedPosition = selectedPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh, because the old selected row also needs redrawing and its position is
        // not kept.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_select, item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
