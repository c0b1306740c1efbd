package com.android.business.entity;

import java.util.List;

/**
 * A department of the platform's organisation tree, with the codes of its devices and channels
 * (null when the platform sent none).
 */
public class GroupInfo extends DataInfo {

    private String uuid;
    private String groupId;
    private String groupName;
    private String groupParentId;
    private List<String> devList;
    private List<String> channelList;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupParentId(String groupParentId) {
        this.groupParentId = groupParentId;
    }

    public List<String> getDevList() {
        return devList;
    }

    public void setDevList(List<String> devList) {
        this.devList = devList;
    }

    public List<String> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<String> channelList) {
        this.channelList = channelList;
    }
}
