/*
 * Backs a two-level expandable list where each group is a DeviceInfo and its children are that
 * device's video-input channels. The constructor looks up each device through DeviceFactory by SN
 * code and builds channelLists, with one child list per group in the same order as deviceList, so
 * one group position indexes both lists. getGroupView and getChildView inflate a row once, cache
 * its views in a holder stored as the row's tag, and restyle name, status and icon from the Online
 * state on every bind. channelLists is built only in the constructor, so later changes to
 * deviceList are not mirrored into it.
 */
package com.mm.dahua.visual.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.business.device.Channel;
import com.android.business.device.Device;
import com.android.business.device.DeviceFactory;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, not copied; its size is the group count.
     */
    private List<DeviceInfo> deviceList;
    /**
     * Parallel to deviceList: index i holds the video-input channels of device i, possibly an
     * empty list.
     */
    private List<List<ChannelInfo>> channelLists;

    public DeviceExpandableAdapter(Context context, List<DeviceInfo> deviceList) {
        super();
        this.context = context;
        this.deviceList = deviceList;

        channelLists = new ArrayList<>();
        try {

            // An empty deviceList leaves channelLists empty, and the adapter then shows no groups.
            for (DeviceInfo deviceInfo : deviceList) {
                Device device = DeviceFactory.getInstance().getDeviceBySnCode(
                        deviceInfo.getSnCode());
                if (null == device) {
                    // keep one child list per group so positions stay aligned
                    channelLists.add(new ArrayList<ChannelInfo>());
                    continue;
                }
                ArrayList<Channel> tempChannelList = device.getChnlList();
                List<ChannelInfo> tempOutdoorList = new ArrayList<>();
                // Only channels whose category is videoInputChannel become children; a device
                // whose channels are all of other categories gets an empty child list.
                for (Channel channel : tempChannelList) {
                    if (channel.mData.getCategory() == ChannelInfo.ChannelCategory.videoInputChannel) {
                        tempOutdoorList.add(channel.mData);
                    }
                }
                channelLists.add(tempOutdoorList);
            }

        } catch (Exception e) {
            // Lists built before the failure are kept. For example, with three devices and a
            // failure on the second, the first keeps its channels and two empty lists are
            // appended, so both lists have three entries again.
            e.printStackTrace();
            // keep one child list per group so positions stay aligned
            while (channelLists.size() < deviceList.size()) {
                channelLists.add(new ArrayList<ChannelInfo>());
            }
        }

    }

    /**
     * Returns the internal list itself, so a caller's edits change what the adapter shows.
     */
    public List<List<ChannelInfo>> getChannelLists() {
        return channelLists;
    }

    public List<DeviceInfo> getDeviceList() {
        return deviceList;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row already carries a ChildViewHolder in its tag, so findViewById runs only
        // when a row is first inflated.
        ChildViewHolder childViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.device_list_outdoor_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.nameText = convertView.findViewById(R.id.outdoor_tx);
            childViewHolder.statusText = convertView.findViewById(R.id.outdoor_status_tx);
            childViewHolder.statusImage = convertView.findViewById(R.id.outdoor_status_img);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Both branches below set text, colours and icon, because a recycled row still shows the
        // styling of the channel it held before.
        childViewHolder.nameText.setText(channelLists.get(groupPosition)
                .get(childPosition).getName());
        // Any state other than Online gets the offline text, red status colour and offline icon.
        if (channelLists.get(groupPosition).get(childPosition).getState()
                .equals(ChannelInfo.ChannelState.Online)) {
            childViewHolder.statusText.setText(R.string.online);
            childViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.textColor));
            childViewHolder.statusImage.setImageResource(R.drawable.list_doorway_machine_nor);
            childViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.name_color_online));
        } else {
            childViewHolder.statusText.setText(R.string.offline);
            childViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.red));
            childViewHolder.statusImage.setImageResource(R.drawable.list_doorway_machine_hov);
            childViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.name_color_offline));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Depends on channelLists having an entry for every group position, which the constructor
        // ensures for the deviceList it was given.
        return channelLists.get(groupPosition).size();
    }

    @Override
    public int getGroupCount() {
        return deviceList.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.device_list_indoor_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.nameText = convertView.findViewById(R.id.indoor_tx);
            groupViewHolder.statusImage = convertView
                    .findViewById(R.id.indoor_status_img);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Same recycling rule as child rows: name colour and icon are set in both branches so a
        // reused row never keeps a stale online or offline look.
        groupViewHolder.nameText.setText(deviceList.get(groupPosition)
                .getName());
        if (deviceList.get(groupPosition).getState()
                .equals(DeviceInfo.DeviceState.Online)) {
            groupViewHolder.statusImage.setImageResource(R.drawable.channel_online_draw);
            groupViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.name_color_online));
        } else {
            groupViewHolder.statusImage.setImageResource(R.drawable.channel_offline_draw);
            groupViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.name_color_offline));
        }


        return convertView;
    }

    @Override
    public ChannelInfo getChild(int groupPosition, int childPosition) {
        return channelLists.get(groupPosition).get(childPosition);
    }

    @Override
    public DeviceInfo getGroup(int groupPosition) {
        return deviceList.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // All ids are 0 and hasStableIds returns false, so the list cannot use ids to tell rows
        // apart.
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    /**
     * Caches the views of a group row so a recycled row skips the lookups.
     */
    class GroupViewHolder {
        TextView nameText;
        ImageView statusImage;
    }

    class ChildViewHolder {
        TextView nameText;
        TextView statusText;
        ImageView statusImage;
    }

}
