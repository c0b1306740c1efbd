package com.android.business.entity;

import java.util.List;

/**
 * The menus the logged-in user may use, by code.
 */
public class MenuRightInfo {

    private List<String> menus;

    public boolean hasMenu(String menuCode) {
        return menus != null && menus.contains(menuCode);
    }
}
