// Stands in for the smart-refresh layout library: hosts one content view; pulling it down past
// its top starts a refresh, pulling it up past its bottom a load-more, each reported to the
// listener until the app calls finishRefresh / finishLoadMore. autoRefresh / autoLoadMore start
// the same without a pull.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int TRIGGER_DP = 60;

    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (listener == null || refreshing || loading) {
            return false;
        }
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (listener == null || !enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        float pulled = event.getY() - downY;
        int direction = pullDirection(pulled);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(direction == 0 ? 0 : pulled / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(pulled) >= TRIGGER_DP * getResources().getDisplayMetrics().density) {
                    if (direction > 0) {
                        autoRefresh();
                    } else if (direction < 0) {
                        autoLoadMore();
                    }
                }
                content.setTranslationY(0);
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
            default:
                break;
        }
        return true;
    }

    /** 1 for a pull down at the content's top, -1 for a pull up at its bottom, else 0. */
    private int pullDirection(float pulled) {
        if (refreshing || loading) {
            return 0;
        }
        View content = getChildAt(0);
        if (pulled > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (pulled < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
