package com.android.business.user.userMenu;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.MenuRightInfo;
import com.android.business.exception.BusinessException;

/**
 * The menus the platform authorises for the logged-in user.
 */
public class UserMenuManager {

    private static final UserMenuManager instance = new UserMenuManager();

    private MenuRightInfo authMenus;

    public static UserMenuManager getInstance() {
        return instance;
    }

    public void syncGetAuthMenus() throws BusinessException {
        authMenus = DataAdapterImpl.getInstance().getUserGetMenuRights();
    }
}
