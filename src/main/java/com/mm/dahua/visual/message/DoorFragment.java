/*
 * Shows a paged list of door-access log records for the time range and mode given in the
 * fragment's arguments. onCreateView binds the views, reads the arguments and sends the first
 * query. Each query goes through PecModuleProxy and comes back to the shared handler, which merges
 * the page into accessControlLogs, may advance pageNum and refreshes the list. Pull-to-refresh,
 * load-more and EventBus events send further queries that share pageNum, pageSize and the list. In
 * load-all mode outside the V8 platform, one request with page number and size 0 is sent and
 * load-more stays off.
 */
package com.mm.dahua.visual.message;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.common.BaseHandler;
import com.android.business.common.ErrorCodeParser;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.pec.PecModuleProxy;
import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.extension.business.base.alarm.AlarmTypeHelper;
import common.extension.business.base.handler.BusinessCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorFragment extends BaseFragment implements OnRefreshLoadMoreListener
{
	@BindView(R.id.listview)
	ListView mListview;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.txt_tips)
	TextView mTxtTips;
	@BindView(R.id.tv_message_num)
	TextView mTvMessageNum;

	/**
	 * Set by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound view
	 * fields.
	 */
	private Unbinder unbinder;
	/**
	 * The same list object is passed to DoorAdapter in setupViews; the handler clears and extends
	 * it in place before calling notifyDataSetChanged.
	 */
	private List<AccessControlLogInfo> accessControlLogs = new ArrayList();
	private DoorAdapter doorAdapter;
	/**
	 * Records per request. It becomes 0 in restricted load-all mode.
	 */
	private int pageSize = 30;
	/**
	 * The next page to request. It starts at 1, drops to 0 in restricted mode, and rises only
	 * after a full page.
	 */
	private int pageNum = 1;
	/**
	 * A value of 0 means no bound; loadData then sends an empty string instead of the number.
	 */
	private long startTime = 0;
	private long endTime = 0;
	private boolean loadAll = false;
	/**
	 * Receives the result of every query that loadData sends.
	 */
	private BaseHandler handler = new BusinessCallback()
	{
		@Override
		public void handleBusiness(Message msg)
		{
			// Drops results that arrive while the activity is closing or after onDestroyView has
			// unbound the views, because unbind nulls mSmartRefreshLayout.
			if (getActivity() == null || getActivity().isFinishing() || mSmartRefreshLayout == null)
			{
				return;
			}
			uiHelper.dismissLoading();
			// pageNum is still 1 (or 0) for a first-page query because it advances only after a
			// full page, so this picks which spinner to stop.
			if (pageNum <= 1)
			{
				mSmartRefreshLayout.finishRefresh();
			}
			else
			{
				mSmartRefreshLayout.finishLoadMore();
			}
			switch (msg.what)
			{
				// 1: the query succeeded and msg.obj holds the records
				case 1:
					final List<AccessControlLogInfo> infos = (List<AccessControlLogInfo>) msg.obj;
					if (infos == null)
					{
						return;
					}
					if (accessControlLogs == null)
					{
						accessControlLogs = new ArrayList<>();
					}
					// A first-page result replaces the list, and later pages append to it.
					if (pageNum <= 1)
					{
						accessControlLogs.clear();
					}
					accessControlLogs.addAll(infos);
					// Only a full page moves on. For example, 30 records on page 2 make the next
					// request ask for page 3. A load-all search on the V8 platform pages too.
					if (!isRestrictedLoad() && infos.size() >= pageSize)
					{
						pageNum++;
					}
					// In load-all mode the total count is shown for 3000 ms and then hidden.
					if (loadAll)
					{
						String countFormat = getContext().getResources().getString(R.string.message_searched_num);
						mTvMessageNum.setText(String.format(countFormat, accessControlLogs.size()));
						mTvMessageNum.setVisibility(View.VISIBLE);
						mTvMessageNum.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								// onDestroyView may have unbound the view before the delay ends.
								if (mTvMessageNum == null)
								{
									return;
								}
								mTvMessageNum.setVisibility(View.GONE);
							}
						}, 3000);
					}
					// The argument is true only when more data can follow: a full page outside
					// the one-request load-all mode.
					mSmartRefreshLayout.setEnableLoadMore(infos.size() >= pageSize && !isRestrictedLoad());
					doorAdapter.notifyDataSetChanged();
					break;
				// Any other code is an error. Its arg1 and arg2 go to ErrorCodeParser to build the
				// toast text.
				default:
					String errorDesc = ErrorCodeParser.getErrorDesc(msg.arg1, msg.arg2);
					uiHelper.showToast(errorDesc);
					break;
			}

			// The empty tip shows whenever the list is still empty, including after an error.
			// INVISIBLE keeps its layout space.
			mTxtTips.setVisibility(accessControlLogs == null || accessControlLogs.isEmpty() ? View.VISIBLE : View.INVISIBLE);
		}
	};

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container)
	{
		return null;
	}

	@Override
	protected void initListener()
	{

	}

	@Override
	protected void initData()
	{

	}

	private void setupViews()
	{
		mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
		doorAdapter = new DoorAdapter(getContext(), accessControlLogs);
		mListview.setAdapter(doorAdapter);
		loadData();
	}

	/**
	 * Sends one query for the current pageNum and pageSize, and the result returns to handler. A
	 * time of 0 is sent as an empty string: startTime 0 and endTime 1700 send "" and "1700".
	 */
	private void loadData()
	{
		PecModuleProxy.instance().asyncQueryDoorControlLogForVDP(pageNum,
				pageSize, startTime == 0 ? "" : (startTime + ""), endTime == 0 ? "" : (endTime + ""), handler);
	}

	// Outside the V8 platform a "load all" query fetches everything in one request
	private boolean isRestrictedLoad()
	{
		return loadAll && !DataAdapterImpl.getInstance().isV8Platform();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Views must be bound before readArguments touches the refresh layout. Arguments must be
		// read before setupViews sends the first query.
		View view = inflater.inflate(R.layout.fragment_express_message_door, null);
		unbinder = ButterKnife.bind(this, view);
		readArguments();
		setupViews();
		// The fragment is subscribed only while its view exists, and onDestroyView unregisters it.
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Nulls the bound views, which the handler and the delayed hide task both check for.
		unbinder.unbind();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread. The string "MESSAGE_LOAD" re-requests the current pageNum without
	 * resetting it. An FCMAlarmMsg whose type AlarmTypeHelper maps to 1 reloads from the first
	 * page, unless loadAll is set.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageReceived(Object event)
	{
		if (event instanceof String)
		{
			if (TextUtils.equals((String) event, "MESSAGE_LOAD"))
			{
				loadData();
			}
		}
		else if (event instanceof FCMAlarmMsg)
		{

			FCMAlarmMsg fcmAlarmMsg = (FCMAlarmMsg) event;
			if (fcmAlarmMsg == null)
			{
				return;
			}
			if (AlarmTypeHelper.getMessageType(fcmAlarmMsg.getAlarmType()) == 1)
			{
				if (loadAll)
				{
					return;
				}
				pageNum = isRestrictedLoad() ? 0 : 1;
				loadData();
			}
		}
	}

	/**
	 * Reads the search range and mode. In restricted mode the page number and size become 0 and
	 * load-more is turned off before setupViews sends the first query.
	 */
	private void readArguments()
	{
		Bundle bundle = getArguments();
		startTime = bundle.getLong("START_TIME", 0L);
		endTime = bundle.getLong("END_TIME", 0L);
		loadAll = bundle.getBoolean("LOAD_ALL", false);
		if (isRestrictedLoad())
		{
			pageNum = 0;
			pageSize = 0;
			mSmartRefreshLayout.setEnableLoadMore(false);
		}
	}

	/**
	 * Requests pageNum as it stands, because the handler has already advanced it after the last
	 * full page.
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout)
	{
		loadData();
	}

	/**
	 * Resets to the first page so that the handler clears the list: 1 normally, 0 in restricted
	 * mode.
	 */
	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		pageNum = isRestrictedLoad() ? 0 : 1;
		loadData();
	}
}
