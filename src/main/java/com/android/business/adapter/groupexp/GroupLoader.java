/*
 * Reads the organisation (group) tree from the deviceOrg resource-tree endpoint and maps each
 * returned department to a GroupInfo. queryGroupTree asks for all departments, while
 * queryGroupInfo asks for one group id and keeps only the first department returned.
 * readGroupElement does the mapping for both. The isCompress flag, set through setCompress,
 * chooses between the compressed and plain API clients, but only queryGroupTree reads it.
 */
package com.android.business.adapter.groupexp;

import common.core.base.api.HttpExecutor;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.velvara.logmodule.LogManager;
import com.talberel.autonet.dataadapterexpress.bean.ResourceTreeGetDeviceOrgResp;

import java.util.ArrayList;
import java.util.List;

public class GroupLoader  {

    private final String TAG = GroupLoader.class.getSimpleName();

    /**
     * Starts true, so queryGroupTree uses the compressed client until setCompress(false) is
     * called.
     */
    private boolean isCompress = true;

    protected String RESOURCE_TREE_GETDEVICEORG = "/admin/API/tree/deviceOrg";

    /**
     * The department code fills both uuid and group id. Device and channel id lists are set only
     * when the response includes them, so a department without devices keeps whatever default
     * GroupInfo has.
     */
    private GroupInfo readGroupElement(ResourceTreeGetDeviceOrgResp.DataBean.DepartmentsBean data) {

        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setUuid(data.code);
        groupInfo.setGroupId(data.code);
        groupInfo.setGroupName(data.name);
        groupInfo.setGroupParentId(data.parentCode);

        if (data.device != null) {
            List<String> devList = new ArrayList<>();
            for (ResourceTreeGetDeviceOrgResp.DataBean.DepartmentsBean.DeviceBean dev : data.device) {
                devList.add(dev.id);
            }
            groupInfo.setDevList(devList);
        }

        if (data.channel != null) {
            List<String> chList = new ArrayList<>();
            for (ResourceTreeGetDeviceOrgResp.DataBean.DepartmentsBean.ChannelBean ch : data.channel) {
                chList.add(ch.id);
            }
            groupInfo.setChannelList(chList);
        }
        return groupInfo;
    }

    /**
     * Always uses the plain client, whatever isCompress says. Returns null when the reply has no
     * departments, otherwise a GroupInfo built from the first department only.
     */
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        ResourceTreeGetDeviceOrgResp resp = null;
        List<String> categoryType = new ArrayList<>();
        // The three categories go as separate list entries here, whereas queryGroupTree sends them
        // as one comma-joined string.
        categoryType.add("1");
        categoryType.add("3");
        categoryType.add("7");

        resp = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().resourceTreeGetDeviceOrg(RESOURCE_TREE_GETDEVICEORG, groupId, categoryType, ""));
        List<ResourceTreeGetDeviceOrgResp.DataBean.DepartmentsBean> departments = null;
        if (resp.data != null && resp.data.departments != null && !resp.data.departments.isEmpty())
            departments = resp.data.departments;

        GroupInfo groupInfo = null;
        if (departments != null) {
            groupInfo = readGroupElement(resp.data.departments.get(0));
        }
        return groupInfo;
    }

    public List<GroupInfo> queryGroupTree(String groupId) throws BusinessException {
        ResourceTreeGetDeviceOrgResp resp = null;
        List<String> categoryType = new ArrayList<>();
        categoryType.add("1,3,7");

        // An empty group id string is sent, which asks for the departments of the whole tree.
        if(isCompress){
            resp = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApiCompress().resourceTreeGetDeviceOrg(RESOURCE_TREE_GETDEVICEORG, "", categoryType, ""));
        }else {
            resp = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().resourceTreeGetDeviceOrg(RESOURCE_TREE_GETDEVICEORG, "", categoryType, ""));
        }

        // Returns null when the reply has no data or no department list. An empty department list
        // gives an empty list instead. Each department is mapped in reply order.
        if (resp.data != null && resp.data.departments != null) {
            List<GroupInfo> groups = new ArrayList<>();
            for (ResourceTreeGetDeviceOrgResp.DataBean.DepartmentsBean department : resp.data.departments) {
                groups.add(readGroupElement(department));
            }
            LogManager.log(TAG, "GroupSize---" + groups.size());
            return groups;
        } else
            return null;
    }


    /**
     * Affects only later queryGroupTree calls. It is not synchronised with those requests.
     */
    public  void setCompress(boolean enable){
        isCompress = enable;
    }
}
