/*
 * Pages through a list of device or channel ids for a group and loads one page at a time through
 * the device or channel business module. The constructor fixes the mode: the group-tree flag
 * chooses device ids and loadGroupDeviceList, otherwise channel ids and loadChannelList.
 * generateLoadId must run first to fill idList. load(page) and hasReachEnd(page) then both slice
 * that list by fixLoadCount, so they share one page size.
 */
package com.android.business.device.loaders;

import android.text.TextUtils;

import com.android.business.common.CommonModuleProxy;
import com.android.business.device.ChannelModuleInterface;
import com.android.business.device.ChannelModuleProxy;
import com.android.business.device.DeviceModuleInterface;
import com.android.business.device.DeviceModuleProxy;
import com.android.business.device.GroupChannelIdRelation;
import com.android.business.device.GroupDeviceIdRelation;
import com.android.business.exception.BusinessException;
import com.velvara.logmodule.LogManager;

import java.util.ArrayList;
import java.util.List;

public class LoaderImplByDevChlIds implements ILoader {

    private DeviceModuleInterface deviceInterface;

    private ChannelModuleInterface channelModuleInterface;

    /**
     * Ids for the group last passed to generateLoadId, replaced on each call; null until then,
     * which makes load do nothing and hasReachEnd return true.
     */
    private List<String> idList;

    /**
     * Zero-length array used only as a monitor while a page is copied out of idList.
     */
    private byte[] lock = new byte[0];

    /**
     * Page size in ids, default 100; the channel branch of getAllDevList rescales it.
     */
    private int fixLoadCount = 100;

    /**
     * Read once at construction; true selects device ids and the device module, false selects
     * channel ids and the channel module.
     */
    private boolean mbShowGroupTreeDevNode;

    private static final String TAG = "LoaderImplByDevChlIds";

    public LoaderImplByDevChlIds(){

        deviceInterface = DeviceModuleProxy.getInstance().getBusiness();

        channelModuleInterface = ChannelModuleProxy.getInstance().getBusiness();

        mbShowGroupTreeDevNode = CommonModuleProxy.getInstance().getGroupTreeShowDeviceNode();
    }

    /**
     * 获取所有需要加载的设备id（IPC和非IPC）或者通道id（IPC）
     * @param strGroupId 需要加载的设备id（IPC和非IPC）或者通道id（IPC）所属组gid
     */
    private void getAllDevList(String strGroupId){
        // An empty or null group id means every id is taken, not one group's.
        if(TextUtils.isEmpty(strGroupId)){
            if (mbShowGroupTreeDevNode) {
                idList = GroupDeviceIdRelation.instance().getAllDevices();
            } else {
                idList = GroupChannelIdRelation.instance().getAllChannels();
                // 加载ChannelList时根据设备和通道数量比例调整fixLoadCount
                int nSizeDev = GroupDeviceIdRelation.instance().getSize();
                int nSizeChn = idList.size();

                if (nSizeDev != 0){
                    // Scales the current value by channels per device plus 0.5, so a page holds
                    // about as many channels as 100 devices would; e.g. 400 channels over 100
                    // devices gives 100 * 4.5 = 450.
                    fixLoadCount = (int)(fixLoadCount  *
                            (((float)nSizeChn / (float)nSizeDev)  + 0.5));
                }
                else{
                    // With no device count, 100 becomes 300.
                    fixLoadCount *= 3; //比列没获取到就默认1：3
                }
            }

        }
        else{
            if (!mbShowGroupTreeDevNode) {
                idList = GroupChannelIdRelation.instance().getChannels(strGroupId);
            } else {
                idList = GroupDeviceIdRelation.instance().get(strGroupId);
            }
        }
    }

    /**
     * 获取某一页需要加载的设备id（IPC和非IPC）或者通道id（IPC）
     * @param page 第几页
     * @return 某一页需要加载的设备id（IPC和非IPC）或者通道id（IPC）
     */
    private List<String> getPageIdList(int page){
        if (idList == null) return null;

        // Pages are zero-based: with size 100 and 250 ids, page 2 starts at 200 and page 3 at 300,
        // which is past the end, so null is returned.
        int i = page * fixLoadCount;
        if (i >= idList.size()) return null;

        int j = i + fixLoadCount;
        // Clips the last page, e.g. j 300 becomes 250, leaving 50 ids.
        if (j > idList.size()) {
            j = idList.size();
        }

        List<String> tmpList = new ArrayList<String>();

        synchronized (lock) {
            // Copies the slice so the caller's list no longer depends on idList.
            tmpList.addAll(idList.subList(i, j));
        }

        return tmpList;
    }

    @Override
    public boolean hasReachEnd(int currentPage) {
        if (idList == null) return true;
        // With size 100 and 250 ids, page 3 gives 300 > 250 and counts as the end.
        return fixLoadCount * currentPage  > idList.size();
    }

    @Override
    public void generateLoadId(String strGroupId){
        getAllDevList(strGroupId);
    }

    @Override
    public boolean load(int page) throws BusinessException {
        List<String> pageIdList=getPageIdList(page);
        // A null or empty page skips the module call, yet the method still returns true.
        if(pageIdList!=null && pageIdList.size()>0){
        if (mbShowGroupTreeDevNode) {
            deviceInterface.loadGroupDeviceList(pageIdList);
        } else {
            channelModuleInterface.loadChannelList(pageIdList);
        }
        LogManager.log(TAG, "doBusiness end, page " + page);
    }
        return true;
    }

    @Override
    public void setFixLoadCount(int fixLoadCount) {
        // Sets the size both paging and hasReachEnd use; a later generateLoadId in channel mode
        // scales from this value.
        this.fixLoadCount = fixLoadCount;
    }
}
