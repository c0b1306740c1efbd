package com.android.business.group;

import android.content.Context;

import com.android.business.adapter.groupexp.GroupLoader;
import com.android.business.common.BroadCase;
import com.android.business.common.CommonModuleProxy;
import com.android.business.common.PushMessageCode;
import com.android.business.device.DeviceModuleImpl;
import com.android.business.device.GroupChannelIdRelation;
import com.android.business.device.GroupDeviceIdRelation;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.android.business.push.export.PushModuleProxy;

import java.util.List;

/**
 * The group module: reads the platform's organisation tree into the group relations, then has the
 * device module load the devices and channels that the tree names.
 */
public class GroupModuleImpl {

    private static final GroupModuleImpl instance = new GroupModuleImpl();

    private final GroupLoader loader = new GroupLoader();

    public static GroupModuleImpl getInstance() {
        return instance;
    }

    /**
     * Reloads the tree and the devices of the group (all when null). Then the screens hear
     * "GROUP_ACTION_PUSH_MODIFY_GROUP" and "DEVICE_ACTION_PUSH_UPDATE_DEVICE" and the push watchers
     * CMD_CHANNEL_LOAD_FINISHED.
     */
    public synchronized void reLoadGroupList(String groupId) throws BusinessException {
        List<GroupInfo> groups = loader.queryGroupTree(groupId);
        if (groups == null) {
            throw new BusinessException(1, "No organisation tree");
        }
        clearCacheGroups();
        for (GroupInfo group : groups) {
            GroupDeviceIdRelation.instance().put(group.getGroupId(), group.getDevList());
            GroupChannelIdRelation.instance().put(group.getGroupId(), group.getChannelList());
        }
        DeviceModuleImpl.getInstance().loadDevices(groupId);

        Context context = CommonModuleProxy.getInstance().getEnvironmentInfo().getApplication();
        BroadCase.send("GROUP_ACTION_PUSH_MODIFY_GROUP", null, context);
        BroadCase.send("DEVICE_ACTION_PUSH_UPDATE_DEVICE", null, context);
        PushModuleProxy.getInstance().notifyWatchers(context, null, PushMessageCode.CMD_CHANNEL_LOAD_FINISHED.getValue(), null, null);
    }

    public void clearCacheGroups() {
        GroupDeviceIdRelation.instance().clear();
        GroupChannelIdRelation.instance().clear();
    }
}
