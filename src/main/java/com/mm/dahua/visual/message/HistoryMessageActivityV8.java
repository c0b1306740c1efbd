/*
 * Works like HistoryMessageActivity but adds a third arrived-news list: three radio buttons switch
 * one container between the arrived-news, door and alarm fragments. initView reuses
 * HistoryMessageActivity.removeRestoredLists, creates the three lists, gives each the SEARCH_PARAM
 * bundle and checks the button for MESSAGE_TYPE. switchFragment hides the shown list and adds or
 * shows the chosen one in one transaction, so each list keeps its state.
 */
package com.mm.dahua.visual.message;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dss.agile.vdp.cn.R;

public class HistoryMessageActivityV8 extends BaseActivity
{

	@BindView(R.id.txt_title_left)
	TextView mTxtTitleLeft;
	@BindView(R.id.txt_title_middle)
	TextView mTxtTitleMiddle;
	@BindView(R.id.iv_title_right)
	ImageView mIvTitleRight;
	@BindView(R.id.rb_opendoor)
	RadioButton mRbOpendoor;
	@BindView(R.id.rb_alarm)
	RadioButton mRbAlarm;
	@BindView(R.id.fly_container)
	FrameLayout mFlyContainer;
	@BindView(R.id.rb_arrived_news)
	RadioButton mRbArrivedNews;
	private DoorFragment doorFragment;
	private AlarmFragment alarmFragment;
	private Fragment currentFragment;
	private ArrivedNewsFragment arrivedNewsFragment;
	private int messageType = 0;

	@OnClick(R.id.txt_title_left)
	public void onViewClicked()
	{
		finish();
	}

	@Override
	protected void initData()
	{

	}

	@Override
	protected void initListener()
	{

	}

	/**
	 * Each branch checks its own button and unchecks the other two. The false callbacks from those
	 * calls are ignored, so only the chosen list is switched to.
	 */
	@OnCheckedChanged({R.id.rb_arrived_news, R.id.rb_opendoor, R.id.rb_alarm})
	public void OnCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (buttonView == mRbOpendoor)
		{
			if (isChecked)
			{
				mRbOpendoor.setChecked(true);
				mRbAlarm.setChecked(false);
				mRbArrivedNews.setChecked(false);
				switchFragment(currentFragment, doorFragment);
			}
		}
		else if (buttonView == mRbAlarm)
		{
			if (isChecked)
			{
				mRbOpendoor.setChecked(false);
				mRbAlarm.setChecked(true);
				mRbArrivedNews.setChecked(false);
				switchFragment(currentFragment, alarmFragment);
			}
		}
		else if (buttonView == mRbArrivedNews)
		{
			if (isChecked)
			{
				mRbOpendoor.setChecked(false);
				mRbAlarm.setChecked(false);
				mRbArrivedNews.setChecked(true);
				switchFragment(currentFragment, arrivedNewsFragment);
			}
		}
	}

	public void switchFragment(Fragment from, Fragment to)
	{
		// Choosing the tab already shown does nothing.
		if (currentFragment == to)
		{
			return;
		}
		currentFragment = to;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (from != null && from.isAdded())
		{
			// 隐藏当前的fragment，add下一个到Activity中
			transaction.hide(from);
		}
		// A fragment is added on first use, and later visits only show the hidden instance.
		if (!to.isAdded())
		{
			transaction.add(R.id.fly_container, to); // 隐藏当前的fragment，显示下一个
			transaction.commit();
		}
		else
		{
			transaction.show(to);
			transaction.commit();
		}
	}

	@Override
	protected void initView()
	{
		mTxtTitleMiddle.setText(getString(R.string.message_title_right_history));
		mIvTitleRight.setVisibility(View.GONE);
		// This must run before the new fragments are added, or restored copies would stay in
		// fly_container beneath them.
		HistoryMessageActivity.removeRestoredLists(getSupportFragmentManager());
		arrivedNewsFragment = new ArrivedNewsFragment();
		doorFragment = new DoorFragment();
		alarmFragment = new AlarmFragment();
		Bundle bundleExtra = getIntent().getBundleExtra("SEARCH_PARAM");
		// Without the bundle, the container stays empty and no tab is checked.
		if (bundleExtra == null)
		{
			return;
		}
		arrivedNewsFragment.setArguments(bundleExtra);
		doorFragment.setArguments(bundleExtra);
		alarmFragment.setArguments(bundleExtra);
		messageType = bundleExtra.getInt("MESSAGE_TYPE", 0);
		// The mapping differs from HistoryMessageActivity: 0 opens arrived news, 1 opens door, and
		// any other value opens alarm. For example, MESSAGE_TYPE 2 checks mRbAlarm.
		OnCheckedChanged(messageType == 0 ?
				mRbArrivedNews : (messageType == 1 ? mRbOpendoor : mRbAlarm), true);
	}

	@Override
	protected void initLayout()
	{
		setContentView(R.layout.activity_history_message_v8);
		ButterKnife.bind(this);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}
}
