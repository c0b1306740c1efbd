/*
 * Feeds a ListView one row per door access log entry, reusing recycled rows through a ViewHolder
 * kept as the row's tag. It holds the caller's list by reference, and getCount treats a null list
 * as empty. For each row it formats the time, picks a sentence format depending on whether a
 * person's name is present, turns the numeric sub-event code into an open-method name, and fills
 * the time, the sentence and a fixed success text.
 */
package com.mm.dahua.visual.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.business.entity.AccessControlLogInfo;
import com.mm.dahua.visual.util.TimeFormatUtil;
import com.mm.dss.agile.vdp.cn.R;

import java.util.List;

public class DoorAdapter extends BaseAdapter {
    private List<AccessControlLogInfo> accessLogs;

    private Context context;
    private LayoutInflater inflater;

    public DoorAdapter(Context context, List<AccessControlLogInfo> list) {
        this.context = context;
        accessLogs = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return accessLogs == null ? 0 : accessLogs.size();
    }

    @Override
    public Object getItem(int position) {
        return accessLogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and bound once; a recycled row supplies its holder through the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_door_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccessControlLogInfo accessLog = accessLogs.get(position);
        // The log time is a decimal string of seconds, parsed and scaled to milliseconds;
        // non-numeric text makes Long.parseLong throw.
        String time = TimeFormatUtil.formatDateTime(Long.parseLong(accessLog.getTime()) * 1000L);
        String messageFormat = "";
        String openMethod = accessLog.getSubeventType();
        String message = "";
        // First and last name are joined with no space between them; when the joined text is
        // empty, the alternative format is chosen.
        String fullName = accessLog.getFirstName() + accessLog.getLastName();
        if (TextUtils.isEmpty(fullName)) {
            messageFormat = context.getResources().getString(R.string.message_door_dec_1);
        } else {
            messageFormat = context.getResources().getString(R.string.message_door_dec);
        }
        // The sub-event type must be a decimal integer string, which is mapped to its display
        // name; Integer.parseInt throws otherwise.
        openMethod = com.velvara.business.util.AlarmTypeUtil.getTypeName(context,Integer.parseInt(openMethod));

        // Both formats receive the same three arguments in order: name, device, open method.
        // String.format ignores surplus arguments, so the format without a name may leave it out.
        message = String.format(messageFormat, fullName, accessLog.getDeviceName(), openMethod);
        holder.mTxtTime.setText(time);
        holder.mTxtMessage.setText(message);
        // Every row shows the same success text, whatever the entry holds.
        holder.mTxtResult.setText(R.string.message_open_door_success);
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
