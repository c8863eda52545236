/*
 * Backs a list of OrderRecord rows. Each row shows the record's remark, log time and formatted
 * count, with the count drawn black when negative and green otherwise. A null list shows as empty.
 */
package cn.elreza.ko.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.OrderRecord;

import java.text.SimpleDateFormat;
import java.util.List;

public final class TicketChargeAdapter extends BaseAdapter {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Activity activity;
    private LayoutInflater inflater;
    private List<OrderRecord> records;

    public TicketChargeAdapter(final Activity activity, final List<OrderRecord> records) {
        this.activity = activity;
        this.records = records;
        this.inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null records list gives 0, so getItem and getView are then not asked for any row.
     */
    public final int getCount() {
        return this.records != null ? this.records.size() : 0;
    }

    public final Object getItem(final int position) {
        return this.records != null ? this.records.get(position) : null;
    }

    public final long getItemId(final int position) {
        return position;
    }

    public final View getView(final int position, final View convertView,
            final ViewGroup parent) {
        View v = null;
        // getView is reached only when getCount is above 0, so records is non-null here.
        OrderRecord record = records.get(position);
        // A new row is inflated on every call without a parent, and convertView is not reused. A
        // null record therefore leaves an empty row.
        v = inflater.inflate(R.layout.ko_ticket_charge_list_view_item, null);
        if (record != null) {
            TextView group_to = (TextView) v.findViewById(R.id.groupTo);
            group_to.setText(record.remark);
            TextView notice_time = (TextView) v.findViewById(R.id.notice_time);
            notice_time.setText(record.logTime);
            TextView notice_count = (TextView) v.findViewById(R.id.notice_count);
            // A missing count is treated as 0 and drawn green. For example, -5 is black while 0
            // and 10 are green. Both branches call formatCount; only the color differs.
            int count = 0;
            if(record.count != null){
            	count = record.count.getValue();
            }
            if (count < 0) {
                notice_count.setText(record.formatCount());
                notice_count.setTextColor(Color.parseColor("#000000"));
            } else {
                notice_count.setText(record.formatCount());
                notice_count.setTextColor(Color.parseColor("#0abd00"));
            }
        }
        return v;
    }

}
