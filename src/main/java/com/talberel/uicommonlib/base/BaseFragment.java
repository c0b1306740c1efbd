package com.talberel.uicommonlib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talberel.uicommonlib.base.feedback.ToastDialogHelper;

import app.common.event.bus.core.EventBus;
import app.common.event.bus.core.EventData;

/**
 * Base of the pages. The content view comes from whichever view hook the page writes (or from
 * its own onCreateView); once the view exists the page's views, listeners and data hooks run in
 * that order. isUseBrocast subscribes the page to the in-process bus (onMessageCallback), and a
 * filter from createIntentFilter brings those broadcasts to
 * onBroadcastReceived while the page exists.
 */
public abstract class BaseFragment extends Fragment {

    protected ToastDialogHelper uiHelper;

    private BroadcastReceiver receiver;

    private final EventBus.Subscriber busSubscriber = new EventBus.Subscriber() {
        @Override
        public void onEvent(EventData data) {
            onMessageCallback(data);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHelper = new ToastDialogHelper(requireActivity());
        if (isUseBrocast()) {
            EventBus.getInstance().register(busSubscriber);
        }
        IntentFilter filter = createIntentFilter();
        if (filter != null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onBroadcastReceived(context, intent);
                }
            };
            requireContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        if (view == null) {
            view = createContentView(inflater, container);
        }
        if (view == null) {
            view = onCreateContentView(inflater, container);
        }
        if (view == null) {
            view = initView(inflater, container);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            requireContext().unregisterReceiver(receiver);
            receiver = null;
        }
        EventBus.getInstance().unregister(busSubscriber);
        super.onDestroy();
    }

    /** View hooks: a page writes one of them, or overrides onCreateView itself. */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected boolean isUseBrocast() {
        return false;
    }

    protected void onMessageCallback(EventData messageEvent) {
    }

    protected IntentFilter createIntentFilter() {
        return null;
    }

    protected void onBroadcastReceived(Context context, Intent intent) {
    }
}
