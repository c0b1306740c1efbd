/*
 * Shows arrival records in a pull-to-refresh list, paged from the business adapter. Arguments
 * choose between two modes. One is a rolling seven-day window fetched 30 at a time with load-more.
 * The other is a fixed start/end range fetched 100 at once, with load-more off and a result count
 * shown briefly. initData reads the arguments and starts the first load; onRefresh restarts at
 * page 1 and onLoadMore advances the page, both through loadData, whose main-thread callback
 * appends to the list the adapter wraps.
 */
package com.mm.dahua.visual.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.ArrivedInfo;
import com.android.business.exception.BusinessException;
import com.talberel.asyncbuilder.AsyncBuilder;
import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 来访消息列表
 */

public class ArrivedNewsFragment extends BaseFragment implements OnRefreshLoadMoreListener{

	private TextView messageNumView;
	private TextView tipsView;
	private ListView listView;
	private SmartRefreshLayout refreshLayout;

	/**
	 * Shared with the adapter by reference, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private List<ArrivedInfo> arrivedInfos = new ArrayList<>();
	private ArrivedNewsAdapter adapter;

	/**
	 * 1-based page to request; onLoadMore raises it before loading and onError rolls it back.
	 */
	private int page = 1;
	private int pageSize = 30;//默认30条

	/**
	 * Range bounds in seconds since the epoch, sent to the adapter as strings.
	 */
	private long startTime = 0;
	private long endTime = 0;
	private boolean loadAll = false;

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup group) {
		View view = inflater.inflate(R.layout.fragment_arrived_news, group, false);
		messageNumView = (TextView) view.findViewById(R.id.tv_message_num);
		listView = (ListView) view.findViewById(R.id.listview);
		refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
		tipsView = (TextView) view.findViewById(R.id.txt_tips);
		return view;
	}

	@Override
	protected void initData() {
		Bundle bundle = getArguments();
		if(bundle != null){
			startTime = bundle.getLong("START_TIME", 0);
			endTime = bundle.getLong("END_TIME", 0);
			loadAll = bundle.getBoolean("LOAD_ALL", false);
		}

		if(loadAll){
			pageSize = 100;
			//全部加载不需要加载更多
			refreshLayout.setEnableLoadMore(false);
		}

		refreshLayout.setOnRefreshLoadMoreListener(this);

		adapter = new ArrivedNewsAdapter(getActivity(), arrivedInfos);
		listView.setAdapter(adapter);

		loadData();
	}

	@Override
	protected void initListener() {

	}

	private void loadData(){

		// Outside load-all mode the window is recomputed on every call: if now is 1,000,000 s,
		// start is 1,000,000 − 604,800 = 395,200 and end is 1,000,000.
		if(!loadAll){
			//最近一周的数据
			startTime = System.currentTimeMillis() / 1000 - 3600 * 24 * 7;
		    endTime = System.currentTimeMillis() / 1000;
		}

		com.talberel.asyncbuilder.AsyncBuilder.create(new AsyncBuilder.BusinessTask<List<ArrivedInfo>>() {

			@Override
			public List<ArrivedInfo> run() throws Exception {
				return DataAdapterImpl.getInstance().getArrivedInfo(String.valueOf(page), String.valueOf(pageSize),
						String.valueOf(startTime), String.valueOf(endTime));
			}
		}).resultInMain(this, new AsyncBuilder.ResultListener<List<ArrivedInfo>>() {

			@Override
			public void onSuccess(List<ArrivedInfo> arrivedInfoList) {
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
				// Appends rather than replaces: onRefresh has already cleared the list, so page 1
				// starts fresh and later pages accumulate.
				arrivedInfos.addAll(arrivedInfoList);
				adapter.notifyDataSetChanged();

				tipsView.setVisibility((arrivedInfos == null || arrivedInfos.isEmpty()) ? View.VISIBLE : View.INVISIBLE);
				if(loadAll){
					String format = getResources().getString(R.string.message_searched_num);
					// The count is the size of this response alone, not of the accumulated list.
					messageNumView.setText(String.format(format, arrivedInfoList.size()));
					messageNumView.setVisibility(View.VISIBLE);
					messageNumView.postDelayed(new Runnable() {
						@Override
						public void run() {
							// The delayed hide runs 3 s later; the null check lets it return if
							// the field has been cleared by then.
							if(messageNumView == null){
								return;
							}
							messageNumView.setVisibility(View.GONE);
						}
					}, 3 * 1000);
				}
				// Load-more stays on while pages are full (30 items, whatever pageSize is), never
				// in load-all mode.
				refreshLayout.setEnableLoadMore(arrivedInfoList.size() >= 30 && !loadAll);
			}

			@Override
			public void onError(BusinessException e) {
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
				// Undoes the increment from onLoadMore so a retry asks for the same page: a failed
				// page 2 leaves page at 1, and the next load-more requests 2 again.
				if(page > 1){
					page--;
				}

				tipsView.setVisibility(View.VISIBLE);
			}

		});
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		// Clearing first empties the visible list at once; the reset to page 1 must come before
		// loadData, which reads page.
		arrivedInfos.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		loadData();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshlayout) {
		page++;
		loadData();
	}
}
