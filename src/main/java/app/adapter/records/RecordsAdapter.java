/*
 * Binds each RecordsBean into item_records_style and turns its stored time text into a readable
 * timestamp.
 */
package app.adapter.records;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmebex.libcore.bean.RecordsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.R;

/**
 * One row per scheduled call: name, number and start time.
 */
public class RecordsAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public RecordsAdapter() {
        super(R.layout.item_records_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsBean item) {
        holder.setText(R.id.tv_records_name, item.getRecords_name());
        holder.setText(R.id.tv_records_phone, item.getRecords_phone());
        // records_time must be epoch milliseconds as text; the time is formatted in the device's
        // time zone, with Locale.CHINA affecting only symbols. A null or non-numeric value throws
        // NumberFormatException while binding.
        holder.setText(R.id.tv_records_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(Long.parseLong(item.getRecords_time()))));
    }
}
