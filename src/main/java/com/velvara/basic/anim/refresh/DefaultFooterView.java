/*
 * Bottom indicator for LoadRefreshLayout: a vertical, centered LinearLayout holding one full-width
 * Lottie view, 40dp tall, that plays the bundled pull-up asset. setProgress scrubs the animation
 * to a fraction of its length, start loops it without end, and stop cancels it.
 */
package com.velvara.basic.anim.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.android.util.DisplayUtil;

public class DefaultFooterView extends LinearLayout implements PullIndicator {

    public DefaultFooterView(Context context) {
        super(context);
        initView();
    }

    public DefaultFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Created in initView, which both constructors call, so it is set by the time the layout calls
     * setProgress, start or stop.
     */
    private LottieAnimationView animationView;

    private void initView(){
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(getContext());
        animationView.setAnimation("lottie_pull_up_load_more.json");
        // INFINITE makes start keep looping until stop cancels it.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        LinearLayout.LayoutParams imageLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(),40.0f));
        addView(animationView,imageLP);
    }

    @Override
    public void setProgress(float value){
        animationView.setProgress(value);
    }

    @Override
    public void start(){
        animationView.playAnimation();
    }

    @Override
    public void stop(){
        animationView.cancelAnimation();
    }
}
