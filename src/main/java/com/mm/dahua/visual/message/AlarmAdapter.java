/*
 * Feeds a ListView one row per alarm message and reuses recycled rows through a ViewHolder kept as
 * the row's tag. The adapter holds the caller's list rather than a copy, so the owner edits that
 * list and then calls notifyDataSetChanged to redraw it. getCount treats a null list as empty.
 * Each row shows the alarm time, the channel name with the alarm type name, and a fixed alarm
 * icon.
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

import com.android.business.entity.AlarmMessageInfo;
import com.mm.dahua.visual.util.TimeFormatUtil;
import com.mm.dss.agile.vdp.cn.R;

import java.util.List;

public class AlarmAdapter extends BaseAdapter {
    private List<AlarmMessageInfo> alarms;

    private Context context;
    private LayoutInflater inflater;

    public AlarmAdapter(Context context, List<AlarmMessageInfo> list, boolean isShort) {
        this.context = context;
        alarms = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return alarms == null ? 0 : alarms.size();
    }

    @Override
    public Object getItem(int position) {
        return alarms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and bound once; a recycled row already carries its holder as its
        // tag, so the view lookup is not repeated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_door_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AlarmMessageInfo alarm = alarms.get(position);
        // The alarm time is in seconds, so it is scaled to milliseconds before formatting; for
        // example, 1,700,000,000 becomes 1,700,000,000,000.
        String time = TimeFormatUtil.formatDateTime(alarm.getTime()*1000L);
        String chnName = alarm.getName();
        String alarmType = com.velvara.business.util.AlarmTypeUtil.getTypeName(context,alarm.getAlarmType());
        holder.mTxtTime.setText(time);
        holder.mTxtMessage.setText(chnName + "  " + alarmType);
        holder.mIvStatus.setImageResource(R.drawable.list_alarm);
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
