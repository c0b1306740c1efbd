/*
 * Feeds a ListView one row per arrival record, reusing recycled rows through a ViewHolder kept as
 * the row's tag. It holds the caller's list by reference, so the owner edits that list and then
 * notifies the adapter. Each row shows the arrival time and the visitor message.
 */
package com.mm.dahua.visual.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.business.entity.ArrivedInfo;
import com.mm.dahua.visual.util.TimeFormatUtil;
import com.mm.dss.agile.vdp.cn.R;

import java.util.List;

public class ArrivedNewsAdapter extends BaseAdapter {
    private List<ArrivedInfo> arrivals;
    private Context context;

    public ArrivedNewsAdapter(Context context, List<ArrivedInfo> list) {
        this.context = context;
        this.arrivals = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return arrivals.size();
    }

    @Override
    public Object getItem(int position) {
        return arrivals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and bound once; a recycled row brings its holder back through
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_door_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The time field is a decimal string of seconds; Long.parseLong throws on any other text,
        // and the result is scaled to milliseconds, so "1700000000" becomes 1,700,000,000,000.
        holder.mTxtTime.setText(TimeFormatUtil.formatDateTime(Long.parseLong(arrivals.get(position).time) * 1000L));
        holder.mTxtMessage.setText(arrivals.get(position).visitorMsg);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.txt_time)
        TextView mTxtTime;
        @BindView(R.id.txt_message)
        TextView mTxtMessage;
        @BindView(R.id.txt_result)
        TextView mTxtResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
