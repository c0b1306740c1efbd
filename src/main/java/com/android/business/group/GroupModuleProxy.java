package com.android.business.group;

import com.android.business.common.BaseHandler;
import com.android.business.common.BaseRunnable;
import com.android.business.entity.LoginListener;
import com.android.business.exception.BusinessException;
import com.android.business.user.UserManager;

/**
 * The screens' entry to the group module (GroupModuleImpl). The asyn* calls run on a worker
 * thread and post what = 1 to the handler when done, or the failure as BaseRunnable does.
 */
public class GroupModuleProxy {

    private static final GroupModuleProxy instance = new GroupModuleProxy();

    public static GroupModuleProxy getInstance() {
        return instance;
    }

    /**
     * Has the device tree loaded after each login.
     */
    public void init() {
        UserManager.instance().addListener(new LoginListener() {
            @Override
            public void loginSusNotify() {
                asynReLoadGroupList(null, null);
            }
        });
    }

    /**
     * @param groupId the group to reload, null for the whole tree
     * @param handler told when done; may be null
     */
    public void asynReLoadGroupList(final String groupId, final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                GroupModuleImpl.getInstance().reLoadGroupList(groupId);
                if (handler != null) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        };
    }
}
