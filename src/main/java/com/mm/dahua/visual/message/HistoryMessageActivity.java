/*
 * Hosts the door and alarm history lists in one container and switches between them with two radio
 * buttons. initView removes fragments restored into the container, creates both lists, gives them
 * the SEARCH_PARAM bundle and checks the button for MESSAGE_TYPE, which shows the first list
 * through switchFragment. Each later check hides the current list and adds or shows the chosen
 * one, so each list keeps its state while hidden.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dss.agile.vdp.cn.R;

public class HistoryMessageActivity extends BaseActivity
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
	private DoorFragment doorFragment;
	private AlarmFragment alarmFragment;
	/**
	 * The list now shown; it is null until the first switch.
	 */
	private Fragment currentFragment;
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
	 * Only the newly checked button acts. The unchecked callbacks raised by setChecked(false) fall
	 * through, so the two buttons stay exclusive without switching twice.
	 */
	@OnCheckedChanged({R.id.rb_opendoor, R.id.rb_alarm})
	public void OnCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (buttonView == mRbOpendoor)
		{
			if (isChecked)
			{
				mRbOpendoor.setChecked(true);
				mRbAlarm.setChecked(false);
				switchFragment(currentFragment, doorFragment);
			}
		}
		else if (buttonView == mRbAlarm)
		{
			if (isChecked)
			{
				mRbOpendoor.setChecked(false);
				mRbAlarm.setChecked(true);
				switchFragment(currentFragment, alarmFragment);
			}
		}
	}

	/**
	 * Removes the lists that the fragment manager restored into the container after a recreation,
	 * so that the new ones are not added on top of them.
	 */
	static void removeRestoredLists(FragmentManager manager)
	{
		// A single transaction removes every restored fragment whose container id is
		// fly_container.
		FragmentTransaction removal = manager.beginTransaction();
		for (Fragment restored : manager.getFragments())
		{
			if (restored != null && restored.getId() == R.id.fly_container)
			{
				removal.remove(restored);
			}
		}
		removal.commit();
	}

	public void switchFragment(Fragment from, Fragment to)
	{
		// Choosing the tab already shown does nothing, so the same fragment is never added twice.
		if (currentFragment == to)
		{
			return;
		}
		currentFragment = to;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// from is null on the first switch. Hiding it and adding or showing the new list are
		// committed together.
		if (from != null && from.isAdded())
		{
			// 隐藏当前的fragment，add下一个到Activity中
			transaction.hide(from);
		}
		// A fragment is added on first use and only shown afterwards, so it is not recreated.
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
		removeRestoredLists(getSupportFragmentManager());
		doorFragment = new DoorFragment();
		alarmFragment = new AlarmFragment();
		Bundle bundleExtra = getIntent().getBundleExtra("SEARCH_PARAM");
		// Without the bundle, no list is shown and no button is checked.
		if (bundleExtra == null)
		{
			return;
		}
		// Both lists receive the same Bundle object.
		doorFragment.setArguments(bundleExtra);
		alarmFragment.setArguments(bundleExtra);
		messageType = bundleExtra.getInt("MESSAGE_TYPE", 0);
		// MESSAGE_TYPE 0 opens the door list, and any other value opens the alarm list.
		OnCheckedChanged(messageType == 0 ? mRbOpendoor : mRbAlarm, true);
	}

	@Override
	protected void initLayout()
	{
		setContentView(R.layout.activity_history_message);
		// Fills the view fields that initView reads.
		ButterKnife.bind(this);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}
}
