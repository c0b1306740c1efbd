/*
 * Shows a pull-to-refresh expandable list of devices that own at least one camera channel, and
 * lets the user pick an online channel for live view. Loading runs as a chain. initLayout starts
 * it, and the subscribe-status callback triggers the group reload. That callback filters devices
 * into deviceList and posts a result code to messageHandler, and the handler binds the adapter and
 * clears the loading and refresh indicators. A swipe refresh restarts the same chain, and a child
 * click writes the chosen device and channel into the LiveSettings singleton and closes the
 * screen.
 */
package com.mm.dahua.visual.live;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.business.common.ErrorCodeParser;
import com.android.business.device.ChannelModuleProxy;
import com.android.business.device.DeviceModuleImpl;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.group.GroupModuleProxy;
import com.android.business.user.UserModuleProxy;
import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dss.agile.vdp.cn.R;
import common.extension.business.base.handler.BusinessCallback;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        ExpandableListView.OnChildClickListener {
    @BindView(R.id.txt_title_left)
    protected TextView txt_title_left;
    @BindView(R.id.txt_title_middle)
    protected TextView txt_title_middle;
    @BindView(R.id.iv_title_right)
    protected ImageView iv_title_right;
    @BindView(R.id.device_list_refresh_layout)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.device_listview)
    protected ExpandableListView listView;
    @BindView(R.id.fl_empty)
    protected FrameLayout fl_empty;

    /**
     * Filled only by loadDeviceList and passed to the adapter built in bindDeviceList; it is
     * cleared before each refill so a refresh does not duplicate devices.
     */
    private List<DeviceInfo> deviceList = new ArrayList<>();
    private DeviceExpandableAdapter adapter;

    /**
     * Receives code 1 (devices found), 2 (none found) or -1 (the query threw) from loadDeviceList,
     * so it must exist before any load starts.
     */
    private Handler messageHandler;

    /**
     * First step of every load, including swipe refresh. Only a success code (what == 1) continues
     * to loadDeviceList; any other code ends the load here with both indicators cleared.
     */
    private void loadSubscribeStatus() {
        UserModuleProxy.instance().asynGetUserSubscribeStatus(new BusinessCallback() {
            @Override
            public void handleBusiness(Message msg) {
                // A callback that arrives after the screen has started closing is ignored, so no
                // views are touched.
                if (isFinishing()) {
                    return;
                }
                if (msg.what == 1) {
                    loadDeviceList();
                } else {
                    uiHelper.dismissLoading();
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    String error = ErrorCodeParser.getErrorDesc(msg.arg1);
                    // Error code 3 still ends the load but shows no toast.
                    if (msg.arg1 != 3) {
                        uiHelper.showToast(error);
                    }
                }

            }
        });
    }

    private void initMessageHandler() {
        // new Handler() attaches to the looper of the creating thread, so list binding and toasts
        // run there rather than inside the business callback.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        bindDeviceList();
                        uiHelper.showToastById(R.string.query_channels_empty);
                        break;
                    case -1:
                        uiHelper.showToastById(R.string.query_channels_failed);
                        break;
                    case 1:
                        bindDeviceList();
                        break;
                }
                // Runs for every code, so whichever outcome arrives, the loading dialog and the
                // refresh spinner are cleared.
                uiHelper.dismissLoading();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        };
    }

    /**
     * Reloads groups, then rebuilds deviceList from the device and channel modules before
     * reporting through messageHandler.
     */
    private void loadDeviceList() {
        GroupModuleProxy.getInstance().asynReLoadGroupList(null, new BusinessCallback() {
            @Override
            public void handleBusiness(Message msg) {
                if (isFinishing()) {
                    return;
                }
                if (msg.what == 1) {
                    try {
                        deviceList.clear();
                        List<DeviceInfo> allDeviceList = DeviceModuleImpl
                                .getInstance().getAllDeviceList();
                        // Keep only devices that have at least one camera channel
                        for (DeviceInfo info : allDeviceList) {
                            List<ChannelInfo> chanelList = ChannelModuleProxy.getInstance(
                            ).getChannelList(info.getUuid());
                            // One matching channel is enough. break stops the scan, so a device
                            // with, say, two cameras and one PTZ camera is added once, while a
                            // device with no Camera or PtzCamera channel is skipped.
                            for (ChannelInfo chanel : chanelList) {
                                if (chanel.getType() == ChannelInfo.ChannelType.Camera
                                        || chanel.getType() == ChannelInfo.ChannelType.PtzCamera) {
                                    deviceList.add(info);
                                    break;
                                }
                            }
                        }
                        // Example: three devices with no camera channel post 2, which binds the
                        // empty view and shows a toast; one or more kept devices post 1.
                        messageHandler.sendEmptyMessage(deviceList.isEmpty() ? 2 : 1);
                    } catch (Exception e) {
                        // Any exception from the modules posts -1, which shows a toast without
                        // rebinding, so the previous adapter stays in place.
                        messageHandler.sendEmptyMessage(-1);
                    }
                } else {
                    uiHelper.dismissLoading();
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    uiHelper.showToast(ErrorCodeParser.getErrorDesc(msg.arg1));
                }
            }
        });
    }

    private void bindDeviceList() {
        // The empty placeholder shows only when deviceList has no entries.
        fl_empty.setVisibility(deviceList.size() > 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built on every bind so that it reflects the refilled list.
        adapter = new DeviceExpandableAdapter(this, deviceList);
        // null removes the default expand arrow from group rows.
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
    }

    private void initViews() {
        txt_title_left.setText("");
        txt_title_middle.setText(getString(R.string.live_channellist));
        iv_title_right.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        listView.setOnChildClickListener(this);
    }

    @Override
    protected void initLayout() {
        // Order matters here. Views must be bound before initViews uses them, and messageHandler
        // must exist before loadSubscribeStatus can lead to loadDeviceList posting to it.
        setContentView(R.layout.activity_device_list2);
        ButterKnife.bind(this);
        initViews();
        initMessageHandler();
        uiHelper.showLoading();
        loadSubscribeStatus();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onRefresh() {
        loadSubscribeStatus();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int
            childPosition, long id) {
        // The group position indexes both the adapter's channel lists and its device list, so the
        // same index picks the device read below.
        List<ChannelInfo> channels = adapter.getChannelLists().get(groupPosition);
        ChannelInfo channelInfo = channels.get(childPosition);
        // Any state other than Online blocks selection; returning true marks the click as handled.
        if (!channelInfo.getState().equals(ChannelInfo.ChannelState.Online)) {
            uiHelper.showToastById(R.string.channel_offline);
            return true;
        }
        //在线
        List<DeviceInfo> deviceInfoList = adapter.getDeviceList();
        String SnCode = deviceInfoList.get(groupPosition).getSnCode();

        LiveSettings.getInstance().setDeviceSnCode(SnCode);
        LiveSettings.getInstance().setDeviceName(deviceInfoList.get(groupPosition).getName());
        LiveSettings.getInstance().setVideoChannelId(channelInfo.getChnSncode());
        // The door channel id is the device serial code plus a fixed suffix; for example, serial
        // ABC gives ABC$7$0$0.
        LiveSettings.getInstance().setDoorChannelId(SnCode + "$7$0$0");
        Log.d("32456", "currentVideoName----" + LiveSettings.getInstance().getDeviceName());
        Log.d("32456", "currentVideoCode----" + LiveSettings.getInstance().getVideoChannelId());
        Log.d("32456", "currentDoorCode----" + LiveSettings.getInstance().getDoorChannelId());
        // The settings are enabled only after all four values are written, then the list closes.
        LiveSettings.getInstance().setEnabled(true);
        finish();
        return true;
    }

    @OnClick({R.id.txt_title_left})
    public void onClick(View v) {
        if (v == txt_title_left){
            finish();
        }
    }
}
