package com.android.business.device.loaders;

import com.android.business.exception.BusinessException;

/**
 * Loads the devices or channels of a group page by page.
 */
public interface ILoader {

    /**
     * Takes the codes to load of the group (of all groups when empty).
     */
    void generateLoadId(String strGroupId);

    boolean load(int page) throws BusinessException;

    boolean hasReachEnd(int currentPage);

    void setFixLoadCount(int fixLoadCount);
}
