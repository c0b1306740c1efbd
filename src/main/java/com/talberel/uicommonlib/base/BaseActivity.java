package com.talberel.uicommonlib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talberel.uicommonlib.base.feedback.ToastDialogHelper;

import app.common.event.bus.core.EventBus;
import app.common.event.bus.core.EventData;

/**
 * Base of every screen. onCreate runs the subclass hooks in one order: the layout (whichever of
 * the layout hooks the screen writes), then its views, its listeners, and last its data, so that
 * data loaded at the end finds bound views and installed listeners.
 * <p>
 * A screen that returns a filter from getIntentFilter or createIntentFilter receives those
 * broadcasts in onReceiveBroadcast (or onBroadcastReceived) while it exists; isUseEventBus
 * subscribes it to the app's EventBus, useEventBus to the in-process bus (onEvent).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ToastDialogHelper uiHelper;

    private BroadcastReceiver receiver;

    private final EventBus.Subscriber busSubscriber = new EventBus.Subscriber() {
        @Override
        public void onEvent(EventData data) {
            BaseActivity.this.onEvent(data);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHelper = new ToastDialogHelper(this);
        if (isUseEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        if (useEventBus()) {
            EventBus.getInstance().register(busSubscriber);
        }
        registerBroadcast();

        initStatusBar();
        setContentView();
        setContentView3();
        initLayout();
        initContent();
        initContentView();
        setContentLayout();
        initView();
        findViews();
        initListener();
        initListeners();
        initEvent();
        initData();
        loadManualPages();
        initOther();
        onReadyBase();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartBase();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopBase();
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (isUseEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        EventBus.getInstance().unregister(busSubscriber);
        super.onDestroy();
    }

    private void registerBroadcast() {
        IntentFilter filter = getIntentFilter();
        if (filter == null) {
            filter = createIntentFilter();
        }
        if (filter == null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onReceiveBroadcast(context, intent);
            }
        };
        registerReceiver(receiver, filter);
    }

    /** Layout hooks: a screen writes one of them. */
    protected void setContentView() {
    }

    protected void setContentView3() {
    }

    protected void initLayout() {
    }

    protected void initContent() {
    }

    protected void initContentView() {
    }

    protected void setContentLayout() {
    }

    protected void initStatusBar() {
    }

    protected void initView() {
    }

    protected void findViews() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    protected void loadManualPages() {
    }

    protected void initOther() {
    }

    protected void onReadyBase() {
    }

    protected void onStartBase() {
    }

    protected void onStopBase() {
    }

    public void refresh() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    protected void onEvent(EventData data) {
    }

    protected IntentFilter getIntentFilter() {
        return null;
    }

    protected IntentFilter createIntentFilter() {
        return null;
    }

    protected void onReceiveBroadcast(Context context, Intent intent) {
        onBroadcastReceived(context, intent);
    }

    protected void onBroadcastReceived(Context context, Intent intent) {
    }

    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
