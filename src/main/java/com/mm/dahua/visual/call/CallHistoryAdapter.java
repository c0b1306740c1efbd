/*
 * Supplies list rows for call records. Each row shows call direction and answer state as an icon,
 * the device name, the call time and whether the door was opened. The list is replaced whole
 * through setCalls and shrunk in place by the row delete button or clearCalls. Each of these
 * reports emptiness to the optional OnEmptyListener and then calls notifyDataSetChanged. Deletions
 * go to the database through VisualDao as well as to the in-memory list, and they set dataChanged,
 * which the host reads to decide whether to reload. setCalls must run before the list asks for
 * rows, since getCount reads calls directly.
 */
package com.mm.dahua.visual.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.util.AnimationHelper;
import com.mm.dahua.visual.util.TimeFormatUtil;
import com.mm.dss.agile.vdp.cn.R;

import java.util.List;

public class CallHistoryAdapter extends BaseAdapter {

    private Context context;
    private Toast toast;
    private List<Call> calls;
    private OnEmptyListener listener;

    private boolean editMode = false;//是否正处于编辑模式
    private boolean hasDeletions = false;//是否作过删除操作
    /**
     * Set by every database deletion and never reset in this class. Once it is true, the host
     * reloads on each later filter switch.
     */
    private boolean dataChanged = false;

    public CallHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return calls.size();
    }

    @Override
    public Object getItem(int position) {
        return calls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when a row above is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A new row is inflated and its child views are cached in a ViewHolder
        // stored as the tag. A reused row takes its holder back from the tag.
        ViewHolder holder = null;
        if (convertView == null) {
            // attachToRoot is false so that the ListView attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.express_history_call_item, parent, false);
            holder = new ViewHolder();
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.doorIcon = (ImageView) convertView.findViewById(R.id.iv_door);
            holder.deviceName = (TextView) convertView.findViewById(R.id.txt_devicename);
            holder.doorStatus = (TextView) convertView.findViewById(R.id.txt_doorstatus);
            holder.callTime = (TextView) convertView.findViewById(R.id.txt_calltime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Call c = (Call) getItem(position);

        //显示删除按钮
        if (editMode) {
            //删除按钮已经显示了
            if (hasDeletions) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                // Before the first deletion, each bind slides the icon in. After a deletion, later
                // refreshes just show it, so removing a row does not replay the animation on the
                // rest.
                AnimationHelper.getInstance().showWithSlideIn(holder.deleteIcon);
            }
            // The listener is reattached on every bind because recycled rows change position. It
            // captures this bind's position, deletes that record from the database and then from
            // the list, and reports whether the list is now empty.
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCall(calls.get(position));
                    // Removal comes after deleteCall so that calls.get(position) still returned
                    // the record being deleted.
                    calls.remove(position);
                    hasDeletions = true;
                    if (listener != null) {
                        listener.onListEmpty(calls.isEmpty());
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            // GONE rather than INVISIBLE, so outside edit mode the icon takes no space in the row.
            holder.deleteIcon.setVisibility(View.GONE);
        }

        // Four icons in all: outgoing or incoming, each split by whether the call was received.
        if (c.getIsCallOut()) {
            if (c.getIsReceiver()) {
                holder.doorIcon.setImageResource(R.drawable.call_out_y);
            } else {
                holder.doorIcon.setImageResource(R.drawable.call_out_n);
            }
        } else {
            if (c.getIsReceiver()) {
                holder.doorIcon.setImageResource(R.drawable.call_in_y);
            } else {
                holder.doorIcon.setImageResource(R.drawable.call_in_n);
            }
        }

        holder.deviceName.setText(c.getDoorDeviceName());

        // Two timestamps count as the same day when formatDate gives equal strings for them, so
        // the day boundary follows whatever formatDate formats.
        if (TimeFormatUtil.formatDate(System.currentTimeMillis()).equals(TimeFormatUtil.formatDate(c.getTime()))) {
            holder.callTime.setText(TimeFormatUtil.formatTime(c.getTime()));
        } else {
            holder.callTime.setText(TimeFormatUtil.formatDateTime(c.getTime()));
        }

        if (c.getIsOpened()) {
            holder.doorStatus.setText(R.string.door_opened);
            holder.doorStatus.setTextColor(context.getResources().getColor(R.color.light_black));
        } else {
            holder.doorStatus.setText(R.string.door_ont_opened);
            holder.doorStatus.setTextColor(context.getResources().getColor(R.color.red));
        }

        return convertView;
    }

    protected void showToast(int resId) {
        // One Toast is reused with its text swapped, so fast repeated deletions update a single
        // message instead of queueing many.
        if (toast == null) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public void setListener(OnEmptyListener listener) {
        this.listener = listener;
    }

    public void setCalls(List calls) {
        // Keeps the caller's list itself, so removals made here also shrink the caller's list. A
        // null list skips the empty callback but still refreshes the rows.
        this.calls = calls;
        if (listener != null && calls != null) {
            listener.onListEmpty(calls.isEmpty());
        }
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // Only stores the flag. The caller must call notifyDataSetChanged for rows to show or hide
        // the delete icon.
        this.editMode = editMode;
    }

    //@param onlyListed 是否只删除当前列表中的记录
    public void clearCalls(boolean onlyListed) {
        // Database rows are deleted before the list is cleared. When onlyListed is true,
        // deleteCalls reads this list to know what to remove.
        deleteCalls(onlyListed);
        calls.clear();
        if (listener != null) {
            listener.onListEmpty(true);
        }

        notifyDataSetChanged();
    }

    private void deleteCalls(boolean onlyListed) {
        if (onlyListed) {
            // Only the records currently listed are removed from the database.
            VisualDao.DaoProvider.getInstance(context).deleteCalls(calls);
        } else {
            //'全部'删除，需要重新查询数据库才能得到列表数据
            VisualDao.DaoProvider.getInstance(context).deleteCallsByUserId(
                    LoginManager.getInstance().getCurrentUser().getId());
        }
        showToast(R.string.delete_success);

        dataChanged = true;
    }

    private void deleteCall(Call call) {
        VisualDao.DaoProvider.getInstance(context).deleteCall(call);
        showToast(R.string.delete_success);

        dataChanged = true;
    }

    //呼叫记录是否改变，通知HistoryCallFragment需要重新加载数据
    public boolean isDataChanged() {
        return dataChanged;
    }

    class ViewHolder {
        ImageView deleteIcon;//删除按钮
        ImageView doorIcon;//门标图标
        TextView deviceName;//门口机设备名
        TextView doorStatus;//门口机状态：是否已开锁
        TextView callTime;//呼叫时间：当天只显示时间，否则显示日期和时间
    }

    public interface OnEmptyListener {
        void onListEmpty(boolean isEmpty);
    }
}
