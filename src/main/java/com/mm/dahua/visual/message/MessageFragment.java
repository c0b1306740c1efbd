/*
 * Hosts the message tabs for arrival records, door opening and alarms, switching among child
 * fragments with radio buttons. initData uses the platform to decide whether the arrival tab
 * exists, and uses the type passed to newInstance to pick the opening tab. Every selection,
 * whether by tap or in code, goes through OnCheckedChanged into switchFragment, which hides the
 * current child and adds or shows the chosen one. The fragments list fixes each tab's index, which
 * the history link passes to SearchActivity.
 */
package com.mm.dahua.visual.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 消息列表
 */

public class MessageFragment extends BaseFragment {

	@BindView(R.id.rb_visit_news)
	RadioButton rb_visit_news;
	@BindView(R.id.rb_opendoor)
	RadioButton rb_opendoor;
	@BindView(R.id.rb_alarm)
	RadioButton rb_alarm;
	@BindView(R.id.txt_historymessage)
	TextView txt_historymessage;
	@BindView(R.id.fly_container)
	FrameLayout fly_container;

	private ArrivedNewsFragment arrivedFragment;
	private DoorFragment doorFragment;
	private AlarmFragment alarmFragment;
	private Fragment currentFragment;
	private final List<Fragment> fragments = new ArrayList<>();

	/**
	 * Stores the alarm operate type that initData reads; -1 or a missing argument selects the
	 * arrival tab where it exists.
	 */
	public static MessageFragment newInstance(int type){
		MessageFragment fragment = new MessageFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("KEY_ALARM_OPERATE_TYPE", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	/**
	 * Inflates the tab layout and binds the annotated fields and handlers through ButterKnife
	 * before returning the view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_express_message, null);

		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	protected void initData() {

		int type = -1;
		if(getArguments() != null){
			type = getArguments().getInt("KEY_ALARM_OPERATE_TYPE", -1);
		}

		// These footer texts are static fields of the library class, so the values are shared by
		// every ClassicsFooter user, not only this screen's lists.
		ClassicsFooter.REFRESH_FOOTER_PULLING = getResources().getString(R.string.refresh_footer_pullup);
		ClassicsFooter.REFRESH_FOOTER_NOTHING = getResources().getString(R.string.refresh_footer_allloaded);
		ClassicsFooter.REFRESH_FOOTER_FAILED = getResources().getString(R.string.refresh_footer_failed);
		ClassicsFooter.REFRESH_FOOTER_FINISH = getResources().getString(R.string.refresh_footer_finish);
		ClassicsFooter.REFRESH_FOOTER_LOADING = getResources().getString(R.string.refresh_footer_loading);
		ClassicsFooter.REFRESH_FOOTER_RELEASE = getResources().getString(R.string.refresh_footer_release);

		// 消息提醒
		doorFragment = new DoorFragment();
		alarmFragment = new AlarmFragment();

		// One empty Bundle serves as arguments for every child; ArrivedNewsFragment finds no keys
		// in it and so stays in its one-week mode.
		Bundle bundle = new Bundle();
		Calendar.getInstance().setTime(new Date());

		doorFragment.setArguments(bundle);
		alarmFragment.setArguments(bundle);

		if(DataAdapterExpressImpl.getInstance().getPlatform().overV803Platform()){
			arrivedFragment = new ArrivedNewsFragment();
			arrivedFragment.setArguments(bundle);
			// Added before the door and alarm fragments, so with this tab the indices are arrival
			// 0, door 1, alarm 2; without it, door is 0 and alarm 1.
			fragments.add(arrivedFragment);
			if(type == -1 || type == common.business.entity.alarm.type.AlarmTypes.OperateType.ARRIVAL.getValue()){
				//来访消息
				OnCheckedChanged(rb_visit_news, true);
			}else{
				//开门信息
				OnCheckedChanged(rb_opendoor, true);
			}
		}else{
			OnCheckedChanged(rb_opendoor, true);
			rb_visit_news.setVisibility(View.GONE);
		}
		fragments.add(doorFragment);
		fragments.add(alarmFragment);
	}

	@Override
	protected void initListener() {

	}

	@OnCheckedChanged({R.id.rb_visit_news, R.id.rb_opendoor, R.id.rb_alarm})
	public void OnCheckedChanged(CompoundButton button, boolean checked) {
		// The setChecked calls below re-enter this method for buttons whose state changes. Those
		// calls either carry checked false and do nothing, or reach switchFragment with the same
		// target, which its guard ignores.
		if(button == rb_visit_news){
			if(checked){
				rb_opendoor.setChecked(false);
				rb_alarm.setChecked(false);
				rb_visit_news.setChecked(true);
				switchFragment(currentFragment, arrivedFragment);
			}
		}else if(button == rb_opendoor){
			if(checked){
				rb_opendoor.setChecked(true);
				rb_alarm.setChecked(false);
				rb_visit_news.setChecked(false);
				switchFragment(currentFragment, doorFragment);
			}
		}else if(button == rb_alarm){
			if(checked){
				rb_opendoor.setChecked(false);
				rb_alarm.setChecked(true);
				rb_visit_news.setChecked(false);
				switchFragment(currentFragment, alarmFragment);
			}
		}
	}

	public void switchFragment(Fragment from, Fragment to) {
		// Comparing against currentFragment rather than from is what absorbs the repeated calls
		// made while checked states settle.
		if (currentFragment != to) {
			currentFragment = to;
			FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
			if (from != null && from.isAdded()) {
				transaction.hide(from);
			}

			// A child is added to fly_container the first time it is chosen and afterwards only
			// hidden and shown, so it keeps its list between switches.
			if (!to.isAdded()) { // 先判断是否被add过
				transaction.add(R.id.fly_container, to); // 隐藏当前的fragment，add下一个到Activity中
				transaction.commit();
			} else {
				transaction.show(to); // 隐藏当前的fragment，显示下一个
				transaction.commit();
			}
		}
	}

	@OnClick({R.id.txt_historymessage})
	public void onClick(View view) {
		if(view == txt_historymessage){
			// 搜索当前类型的历史消息
			Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
			// indexOf gives -1 when no tab is current, and each index's meaning depends on whether
			// the arrival tab exists.
			searchIntent.putExtra("MESSAGE_TYPE", fragments.indexOf(currentFragment));
			startActivity(searchIntent);
		}
	}

	/**
	 * Index 0 selects the door tab and any other value the alarm tab; the arrival tab cannot be
	 * chosen here.
	 */
	public void showMessageTab(int index) {
		if (index == 0) {
			rb_opendoor.setChecked(true);
			rb_alarm.setChecked(false);
			rb_visit_news.setChecked(false);
			switchFragment(currentFragment, doorFragment);
			// a list added just now (its commit pending) loads itself once its view is made
			if (doorFragment.isAdded()) {
				((DoorFragment) currentFragment).onRefresh(null);
			}
		} else {
			rb_opendoor.setChecked(false);
			rb_alarm.setChecked(true);
			rb_visit_news.setChecked(false);
			switchFragment(currentFragment, alarmFragment);
			// a list added just now (its commit pending) loads itself once its view is made
			if (alarmFragment.isAdded()) {
				((AlarmFragment) currentFragment).onRefresh(null);
			}
		}
	}

}
