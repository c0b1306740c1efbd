/*
 * Shows a paged list of channel input alarms in a pull-to-refresh list and reloads it when a
 * matching push message arrives. onCreateView binds the views, reads the time range and LOAD_ALL
 * flag from the arguments, builds the adapter over the shared alarmList, starts the first query
 * and registers for events; onDestroyView unbinds and unregisters. loadAlarms runs a fresh
 * first-page query off the main thread and replaces the list, while loadNextAlarms fetches the
 * following page from the message module and appends it. Both handle results on the main thread,
 * close the spinners and toggle the empty tip.
 */
package com.mm.dahua.visual.message;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.business.common.ErrorCodeParser;
import com.android.business.device.ChannelModuleImpl;
import com.android.business.entity.AlarmGroupType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;
import com.android.business.message.MessageModuleImpl;
import com.talberel.asyncbuilder.AsyncBuilder;
import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.extension.business.base.alarm.AlarmTypeHelper;
import common.extension.business.base.handler.BusinessCallback;

public class AlarmFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.txt_tips)
    TextView mTxtTips;
    @BindView(R.id.tv_message_num)
    TextView mTvMessageNum;
    private Unbinder unbinder;

    private AlarmAdapter adapter;
    /**
     * Shared with the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<AlarmMessageInfo> alarmList = new ArrayList<>();

    /**
     * Rows per first-page query; raised to 100 when everything is loaded at once.
     */
    private int pageSize = 30;
    /**
     * Query range in seconds since the epoch, taken from the arguments or, outside load-all mode,
     * reset to the last seven days on every loadAlarms.
     */
    private long startTime = 0, endTime = 0;
    /**
     * True for a single bounded search: the range is kept, paging is off and a result count is
     * shown briefly.
     */
    private boolean loadAll = false;

    public AlarmFragment() {
        new BusinessCallback() {
            @Override
            public void handleBusiness(Message msg) {
            }
        };
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_express_message_door, null);
        unbinder = ButterKnife.bind(this, rootView);
        // readArguments must follow binding because it touches mSmartRefreshLayout. setupViews
        // must follow readArguments so that the adapter and the first query see the final loadAll,
        // pageSize and range.
        readArguments();
        setupViews();
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which is why the callbacks in loadAlarms and the
        // delayed hide check them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void setupViews() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new AlarmAdapter(getContext(), alarmList, !loadAll);
        mListview.setAdapter(adapter);

        loadAlarms();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(FCMAlarmMsg msg) {
        // Only pushes whose alarm type maps to message type 2 trigger a reload, and none do in
        // load-all mode, so a fixed search result is never replaced.
        if (AlarmTypeHelper.getMessageType(msg.getAlarmType()) == 2 && !loadAll) {
            loadAlarms();
        }
    } 

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            startTime = bundle.getLong("START_TIME", 0);
            endTime = bundle.getLong("END_TIME", 0);
            loadAll = bundle.getBoolean("LOAD_ALL", false);

        }

        // Everything comes in one page of up to 100, so load-more is switched off from the start.
        if(loadAll) {
            pageSize = 100;
            mSmartRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing before the query empties the screen at once; onSuccess clears the list again in
        // any case.
        alarmList.clear();
        adapter.notifyDataSetChanged();
        loadAlarms();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadNextAlarms();

    }

    private void loadAlarms() {
        // Only outside load-all mode is the range recomputed, so each reload or refresh slides the
        // window up to the present.
        if (!loadAll) {
            // default query range: the last seven days
            startTime = System.currentTimeMillis() / 1000 - 7 * 24 * 60 * 60;
            endTime = System.currentTimeMillis() / 1000;
        }
        AsyncBuilder.create(new AsyncBuilder.BusinessTask<List<AlarmMessageInfo>>() {
            @Override
            public List<AlarmMessageInfo> run() throws Exception {
                List<String> tags = new ArrayList<>();
                // Each known channel adds its serial code as a tag that filters the query.
                List<ChannelInfo> channelInfos = ChannelModuleImpl.getInstance().getAllChannelList(false);
                for (ChannelInfo channelInfo : channelInfos) {
                    tags.add(channelInfo.getChnSncode());
                }
                return MessageModuleImpl.getInstance().queryAlarms(AlarmGroupType.ALARM_INPUT_CHL, 2, null, tags, startTime, endTime, null, null, pageSize);
            }
        }).resultInMain(null, new AsyncBuilder.ResultListener<List<AlarmMessageInfo>>() {
            @Override
            public void onSuccess(List<AlarmMessageInfo> alarmInfos) {
                // The result arrives on the main thread, possibly after the fragment has left its
                // activity or its view has been destroyed.
                if (getActivity() == null || getActivity().isFinishing() || mSmartRefreshLayout == null) {
                    return;
                }
                // Both spinners are closed because this one callback serves pull-to-refresh, the
                // first load and push reloads alike.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // A null result leaves the rows and the load-more state unchanged.
                if (alarmInfos == null) {
                    return;
                }
                // a new query's first page replaces the list (a push reloads without a refresh)
                alarmList.clear();
                alarmList.addAll(alarmInfos);
                // In search mode the number of alarms returned is shown for three seconds; the
                // delayed hide checks for null because the view may be unbound by then.
                if (loadAll) {
                    String formatStr = getContext().getResources().getString(R.string.message_searched_num);
                    mTvMessageNum.setText(String.format(formatStr, alarmInfos.size()));
                    mTvMessageNum.setVisibility(View.VISIBLE);
                    mTvMessageNum.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvMessageNum == null) {
                                return;
                            }
                            mTvMessageNum.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
                // A short page means no more data; for example, 12 of 30 turns load-more off while
                // 30 of 30 leaves it on. Search mode never pages.
                boolean haveMore = true;
                if (alarmInfos.size() < pageSize || loadAll) {
                    haveMore = false;
                }
                mSmartRefreshLayout.setEnableLoadMore(haveMore);
                adapter.notifyDataSetChanged();
                // The tip appears only when the list is empty; INVISIBLE keeps its layout space.
                mTxtTips.setVisibility(alarmList == null || alarmList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onError(BusinessException e) {
                // An error only stops the spinners and shows the code's description as a toast;
                // the list keeps its old rows.
                if (mSmartRefreshLayout == null) {
                    return;
                }
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                String error = ErrorCodeParser.getErrorDesc(e.errorCode);
                uiHelper.showToast(error);
            }
        });
    }

    private void loadNextAlarms() {
        AsyncBuilder.create(new AsyncBuilder.BusinessTask<List<AlarmMessageInfo>>() {
            @Override
            public List<AlarmMessageInfo> run() throws Exception {
                // No range, tags or size are passed; the message module decides which page comes
                // back.
                return MessageModuleImpl.getInstance().queryAlarmsNext();
            }
        }).resultInMain(null, new AsyncBuilder.ResultListener<List<AlarmMessageInfo>>() {
            @Override
            public void onSuccess(List<AlarmMessageInfo> alarmInfos) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (alarmInfos == null) {
                    return;
                }
                // Appends rather than replaces, so rows build up across pages until a refresh
                // clears them.
                alarmList.addAll(alarmInfos);
                if (loadAll) {
                    String formatStr = getContext().getResources().getString(R.string.message_searched_num);
                    mTvMessageNum.setText(String.format(formatStr, alarmInfos.size()));
                    mTvMessageNum.setVisibility(View.VISIBLE);
                    mTvMessageNum.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvMessageNum == null) {
                                return;
                            }
                            mTvMessageNum.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
                // The end test uses a fixed 30, the default pageSize; for example, a page of 29
                // alarms switches load-more off.
                if (alarmInfos.size() < 30) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
                mTxtTips.setVisibility(alarmList == null || alarmList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onError(BusinessException e) {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                }
                String error = ErrorCodeParser.getErrorDesc(e.errorCode);
                uiHelper.showToast(error);
            }
        });
    }

}
