package com.velvara.basic.anim.refresh;

/**
 * Implementations must be Views, because LoadRefreshLayout casts them to View to resize and add
 * them.
 */
public interface PullIndicator {
    /**
     * 位移过程提示, 默认布局高度值0-1.
     * @param value 0-1.
     */
    void setProgress(float value);

    /**
     * 成功回调.
     */
    void start();

    /**
     * 重置.
     */
    void stop();
}
