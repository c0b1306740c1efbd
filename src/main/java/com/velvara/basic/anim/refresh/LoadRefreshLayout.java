/*
 * Wraps its first child in a pull-to-refresh and pull-to-load container: dispatchTouchEvent
 * watches vertical moves and, once the content can no longer scroll in the pull's direction, grows
 * a header at the top or a footer at the bottom and shifts the content by the same height. On
 * release, handleRelease either animates the indicator to its full height, which starts the
 * indicator and calls the listener, or animates it back to zero. Listener classes in this package
 * clear the dragging, direction and animating state when those animations end.
 */
package com.velvara.basic.anim.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.basic.android.util.DisplayUtil;
import com.mm.dss.agile.vdp.cn.R;

public class LoadRefreshLayout extends FrameLayout {

    /**
     * Consulted on each intercept call; its answers replace refreshEnabled and loadMoreEnabled, so
     * pulls can be switched off while the layout is in use.
     */
    public interface RefreshLayoutController {
        boolean canRefresh();
        boolean canLoadMore();
    }

    /**
     * Called from the open-animation end listeners, after the header or footer has reached its
     * full height and its indicator has started.
     */
    public interface RefreshLayoutListener{
        void onRefresh();
        void onLoadMore();
    }
    /**
     * Package-visible so the animator listeners can start the indicators and reach the listener;
     * each indicator is also cast to View, so an implementation must be a View.
     */
    PullIndicator headerView;
    PullIndicator footerView;
    RefreshLayoutListener listener;
    private RefreshLayoutController controller;
    /**
     * First child at inflate time; the header and footer are added after it, so it stays at index
     * 0.
     */
    private View contentView;
    /**
     * Height a release must reach to open the header, and the height the header animates to; read
     * from the attribute, 60dp by default.
     */
    private float maxHeaderHeight;
    private float maxFooterHeight;
    /**
     * Twice the open height; caps how far a drag can stretch the indicator and scales its
     * resistance, and progress is height divided by this limit.
     */
    private float headerDragLimit;
    private float footerDragLimit;
    private int bgColor;
    private float lastX;
    /**
     * Y of the previous touch event; each move uses the change since that event, not since the
     * down point.
     */
    private float lastY;
    /**
     * Set when a pull starts; makes onInterceptTouchEvent take the gesture, and is cleared by
     * resetPull or finishPull.
     */
    private boolean dragging;

    /*
     * -1 no pull
     *  0 pulling the header down
     *  1 pulling the footer up
     */
    private int pullDirection = -1;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /**
     * Set when an open animation starts and cleared only by resetPull or finishPull; while set,
     * dispatchTouchEvent skips all pull handling.
     */
    private boolean animating;

    /**
     * Built in code, there are no attributes, so loadAttributes returns at once and the heights,
     * limits and color keep their field defaults.
     */
    public LoadRefreshLayout(Context context) {
        super(context);
        loadAttributes(context,null);
    }

    public LoadRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public LoadRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context,attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before initViews adds the indicators, so the first inflated child is taken as the
        // content.
        contentView = getChildAt(0);
        initViews();
    }

    /**
     * Adds the default indicators only for the directions the attributes left enabled.
     */
    private void initViews(){
        ensureHeaderView();
        ensureFooterView();
    }

    public void setRefreshLayoutController(RefreshLayoutController controller) {
        this.controller = controller;
    }

    public void setRefreshLayoutListener(RefreshLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the header: the old view is removed, and the new one starts collapsed at height 0 with
     * progress 0, full width at the top. It is added whether or not refresh is enabled.
     */
    public void setHeaderView(PullIndicator headerView){
        PullIndicator previous = this.headerView;
        if (previous != null){
            removeView((View)previous);
        }
        this.headerView = headerView;
        LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        this.headerView.setProgress(0.0f);
        ((View)this.headerView).setBackgroundColor(bgColor);
        addView((View)this.headerView, lp);
    }

    /**
     * Works like setHeaderView, but the footer is pinned to the bottom by gravity and starts at
     * progress 0.5.
     */
    public void setFooterView(PullIndicator footerView){
        PullIndicator previous = this.footerView;
        if (previous != null){
            removeView((View)previous);
        }
        this.footerView = footerView;
        LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp.gravity = Gravity.BOTTOM;
        this.footerView.setProgress(0.5f);
        ((View)this.footerView).setBackgroundColor(bgColor);
        addView((View)this.footerView, lp);
    }

    /**
     * Enabling creates the default footer if none exists; disabling keeps any existing footer,
     * which handleMove and handleRelease then skip.
     */
    public void setLoadMoreEnable(boolean enable){
        this.loadMoreEnabled = enable;
        ensureFooterView();
    }

    public void setRefreshEnable(boolean enable){
        this.refreshEnabled = enable;
        ensureHeaderView();
    }

    /**
     * Only fills a missing footer, so one set through setFooterView is kept.
     */
    private void ensureFooterView(){
        if (loadMoreEnabled && footerView == null){
            LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            lp.gravity = Gravity.BOTTOM;
            footerView = new DefaultFooterView(getContext());
            footerView.setProgress(0.5f);
            ((View)footerView).setBackgroundColor(bgColor);
            addView((View)footerView, lp);
        }
    }

    private void ensureHeaderView(){
        if (refreshEnabled && headerView == null){
            LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            headerView = new DefaultHeaderView(getContext());
            headerView.setProgress(0.0f);
            ((View)headerView).setBackgroundColor(bgColor);
            addView((View)headerView, lp);
        }
    }

    /**
     * Because the framework calls this from inside super.dispatchTouchEvent, the controller's
     * answers apply to the checks of the following event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (controller != null) {
            refreshEnabled = controller.canRefresh();
            loadMoreEnabled = controller.canLoadMore();
        }
        // Returning true once a pull has started makes the framework cancel the children's touch
        // and route the rest of the gesture to this layout.
        if (dragging) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Runs before the children see each event, so it can follow the pull while a child is handling
     * the touch. Every path still passes an event on through super; only a release after a pull is
     * swapped for a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!refreshEnabled && !loadMoreEnabled){
            return super.dispatchTouchEvent(ev);
        }
        if (animating) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Only vertical change counts; positive dy means the finger moved down.
                float dy = currentY - lastY;
                lastX = currentX;
                lastY = currentY;

                // A pull starts only on a move of more than 4 px toward an edge the content has
                // reached: down while it cannot scroll further up (refresh), or up while it cannot
                // scroll further down (load-more). For example, dy = 6 with the list at its top
                // sets direction 0.
                if (!dragging) {
                    if (dy > 4.0f && !canScroll(-1) && refreshEnabled) {
                        dragging = true;
                        pullDirection = 0;
                    } else if (dy < -4.0f && !canScroll(1) && loadMoreEnabled) {
                        dragging = true;
                        pullDirection = 1;
                    }
                }

                boolean moved = handleMove(dy);
                if (moved) {
                    return super.dispatchTouchEvent(ev);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:{
                // When the release starts an animation or leaves a visible indicator, the children
                // get ACTION_CANCEL instead of the up, so the end of a pull is not taken as a
                // click.
                boolean released = handleRelease();
                if (released) {
                    // obtain copies the event, leaving the original unchanged; the copy is
                    // recycled once it has been dispatched.
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    boolean handled = super.dispatchTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return handled;
                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Adds the move to the indicator's height with resistance: each step is scaled by 0.6 and by
     * the share of the drag limit not yet used, then clamped to 0..limit. Example with
     * headerDragLimit 360 px: height 90 and dy 20 give decay 0.75 and a new height of 90 + 20 ×
     * 0.75 × 0.6 = 99, progress 0.275. Moving back shrinks it the same way. Returns true when it
     * resized an indicator.
     */
    private boolean handleMove(float dy) {
        if (!canScroll(-1) && pullDirection == 0 && refreshEnabled) {
            LayoutParams lp = (LayoutParams) ((View)headerView).getLayoutParams();
            int previous = lp.height;
            float limit = headerDragLimit;
            float decay = 1.0f - previous / headerDragLimit;
            if (dy > 0){
                dy = previous + (dy * decay * 0.6f);
            }else {
                dy = previous + (dy * decay * 0.6f);
            }
            lp.height = (int) dy;
            // The clamp keeps the height between collapsed and the drag limit, so the progress
            // passed on stays within 0..1.
            if (lp.height < 0) {
                lp.height = 0;
            } else if (lp.height > limit) {
                lp.height = (int) limit;
            }
            ((View)headerView).setLayoutParams(lp);
            headerView.setProgress(lp.height / headerDragLimit);
            // The content moves down by exactly the header height, so the header fills the gap
            // above it.
            moveContent(lp.height);

            return true;
        }else if (!canScroll(1) && pullDirection == 1 && loadMoreEnabled) {
            LayoutParams lp = (LayoutParams) ((View)footerView).getLayoutParams();
            int previous = lp.height;
            float decay = 1.0f - previous / footerDragLimit;
            if (dy > 0){
                dy = previous - (dy * decay * 0.6f);
            }else {
                dy = previous - (dy * decay * 0.6f);
            }
            lp.height = (int) dy;
            if (lp.height < 0) {
                lp.height = 0;
            } else if (lp.height > footerDragLimit) {
                lp.height = (int) footerDragLimit;
            }
            ((View)footerView).setLayoutParams(lp);
            footerView.setProgress(lp.height / footerDragLimit);
            // A negative translation lifts the content by the footer height, uncovering the footer
            // pinned to the bottom.
            moveContent(-lp.height);

            return true;
        }
        return false;
    }

    /**
     * Decides how a pull ends from the indicator's height. At or above the open height it animates
     * open and returns true; at 0 it only clears the state; in between it animates back to 0 and
     * returns true when lp.height, checked after the close starts, is at least 4 px. For example,
     * with maxHeaderHeight 180 px, a release at 200 opens and one at 100 closes.
     */
    private boolean handleRelease(){
        boolean anyMoved = false;
        if (refreshEnabled && pullDirection == 0) {
            LayoutParams lp = (LayoutParams) ((View)headerView).getLayoutParams();
            int previous = lp.height;
            if (previous >= maxHeaderHeight) {
                animateHeaderOpen(previous);
                anyMoved = true;
            } else if (previous <= 0) {
                resetPull();
            } else {
                animateHeaderClose(previous);
                if (lp.height >= 4) {
                    anyMoved = true;
                }
            }
        }

        if (loadMoreEnabled && pullDirection ==  1) {
            LayoutParams lp = (LayoutParams) ((View)footerView).getLayoutParams();
            int previous = lp.height;
            if (previous >= maxFooterHeight) {
                animateFooterOpen(previous);
                anyMoved = true;
            } else if (previous <= 0) {
                finishPull();
            } else {
                animateFooterClose(previous);
                if (lp.height >= 4) {
                    anyMoved = true;
                }
            }
        }
        return anyMoved;
    }

    /**
     * Sets animating before starting so that touches pass through. Over 300 ms the header grows
     * from its released height to maxHeaderHeight with the content following, and
     * HeaderOpenListener then starts the indicator and calls onRefresh.
     */
    private void animateHeaderOpen(final int previous) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(previous, maxHeaderHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LayoutParams lp = (LayoutParams) ((View)headerView).getLayoutParams();
                // The double cast unboxes the animated Float and truncates it to whole pixels.
                lp.height = (int) (float) animation.getAnimatedValue();
                ((View)headerView).setLayoutParams(lp);
                moveContent(lp.height);
            }
        });
        animator.addListener(new HeaderOpenListener(LoadRefreshLayout.this));
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Mirrors animateHeaderOpen for the footer, moving the content up instead of down;
     * FooterOpenListener then calls onLoadMore.
     */
    private void animateFooterOpen(final int previous) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(previous, maxFooterHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LayoutParams lp = (LayoutParams) ((View)footerView).getLayoutParams();
                lp.height = (int) (float) animation.getAnimatedValue();
                ((View)footerView).setLayoutParams(lp);
                moveContent(-lp.height);
            }
        });
        animator.addListener(new FooterOpenListener(LoadRefreshLayout.this));
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Stops the indicator first, then shrinks the header to 0 over 300 ms; HeaderCloseListener
     * clears the pull state when the animation ends.
     */
    private void animateHeaderClose(final int previous) {
        headerView.stop();
        ValueAnimator animator = ValueAnimator.ofFloat(previous, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LayoutParams lp = (LayoutParams) ((View)headerView).getLayoutParams();
                lp.height = (int) (float) animation.getAnimatedValue();
                ((View)headerView).setLayoutParams(lp);
                moveContent(lp.height);
            }
        });
        animator.addListener(new HeaderCloseListener(LoadRefreshLayout.this));
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Footer counterpart of animateHeaderClose; FooterCloseListener calls finishPull at the end.
     */
    private void animateFooterClose(final int previous) {
        footerView.stop();
        ValueAnimator animator = ValueAnimator.ofFloat(previous, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LayoutParams lp = (LayoutParams) ((View)footerView).getLayoutParams();
                lp.height = (int) (float) animation.getAnimatedValue();
                ((View)footerView).setLayoutParams(lp);
                moveContent(-lp.height);
            }
        });
        animator.addListener(new FooterCloseListener(LoadRefreshLayout.this));
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Translation shifts only where the content is drawn; its layout size and position stay the
     * same.
     */
    private void moveContent(float value) {
        contentView.setTranslationY(value);
    }

    /*
     * >0 向下移动
     * <0 向上移动
     */
    public boolean canScroll(int direction) {
        // With no content nothing can scroll, so a pull may start at once. Negative directions ask
        // about scrolling toward the top, positive toward the bottom.
        if (contentView == null) {
            return false;
        }
        // Any direct child that can still scroll counts, which covers content wrapped in a
        // container; only one level of children is checked.
        if (contentView instanceof ViewGroup) {
            ViewGroup wrapperContent = (ViewGroup) contentView;
            for (int index = 0, childCount = wrapperContent.getChildCount(); index < childCount; index++) {
                View childAt = wrapperContent.getChildAt(index);
                if (childAt.canScrollVertically(direction)){
                    return true;
                }
            }
        }
        return contentView.canScrollVertically(direction);
    }


    /**
     * 重置拖动状态.
     */
    final void resetPull() {
        // Clearing all three flags lets the next gesture start a new pull; called when a header
        // close ends or when a release finds the header at 0.
        animating = false;
        dragging = false;
        pullDirection = -1;
    }

    /**
     * 完成加载操作.
     */
    final void finishPull() {
        // Clears the same flags as resetPull, for the footer side: called by FooterCloseListener
        // and by a release that finds the footer at 0.
        animating = false;
        dragging = false;
        pullDirection = -1;
    }

    /**
     * Reads the open heights (60dp and 50dp by default), sets the drag limits to double them, and
     * resolves the background color and both enable flags. For example, at 3 px per dp, 60dp gives
     * 180 px to open and a 360 px limit.
     */
    private void loadAttributes(Context context, AttributeSet attrs){
        if (attrs==null){
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LoadRefreshLayout);
        maxHeaderHeight = typedArray.getDimension(R.styleable.LoadRefreshLayout_max_load_header_height,
                DisplayUtil.dp2px(context,60));
        maxFooterHeight = typedArray.getDimension(R.styleable.LoadRefreshLayout_max_load_footer_height,
                DisplayUtil.dp2px(context,50));
        headerDragLimit = maxHeaderHeight * 2;
        footerDragLimit = maxFooterHeight* 2;
        Resources resources = context.getResources();
        // A color reference yields a resource id and is resolved through resources; a literal
        // color yields -1 and is read directly, falling back to R.color.C_B0.
        int resourceId  = typedArray.getResourceId(R.styleable.LoadRefreshLayout_load_view_bg_color,-1);
        if (resourceId == -1){
            bgColor = typedArray.getColor(R.styleable.LoadRefreshLayout_load_view_bg_color,ContextCompat.getColor(getContext(), R.color.C_B0));
        } else{
            bgColor = resources.getColor(resourceId);
        }
        refreshEnabled = typedArray.getBoolean(R.styleable.LoadRefreshLayout_pull_refresh_enable, true);
        loadMoreEnabled = typedArray.getBoolean(R.styleable.LoadRefreshLayout_pull_load_enable, true);
        // recycle hands the TypedArray back to the framework, so it must not be read afterwards.
        typedArray.recycle();
    }

    /**
     * Implements every Animator callback as a no-op, so the open and close listeners override only
     * onAnimationEnd.
     */
    static class EmptyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
