/*
 * Lets the user pick a time range for searching history messages and opens the history screen with
 * it. initView fills in the default range, from midnight today to now. The two time rows open one
 * shared picker whose callback writes whichever bound timeTarget names. The search button
 * validates the range and starts the platform's history activity with the range in seconds,
 * LOAD_ALL set, and the message type received from MessageFragment.
 */
package com.mm.dahua.visual.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.business.user.UserModuleProxy;
import com.bigkoo.pickerview.TimePickerView;
import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dss.agile.vdp.cn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 搜索记录设置界面，设置时间段
 */

public class SearchActivity extends BaseActivity implements TimePickerView.OnTimeSelectListener {

	@BindView(R.id.txt_title_left)
	TextView txt_title_left;
	@BindView(R.id.txt_title_middle)
	TextView txt_title_middle;
	@BindView(R.id.iv_title_right)
	ImageView iv_title_right;
	@BindView(R.id.txt_device_name)
	TextView txt_device_name;
	@BindView(R.id.lly_starttime)
	LinearLayout lly_starttime;
	@BindView(R.id.txt_starttime)
	TextView txt_starttime;
	@BindView(R.id.lly_overtime)
	LinearLayout lly_overtime;
	@BindView(R.id.txt_overtime)
	TextView txt_overtime;
	@BindView(R.id.btn_search)
	Button btn_search;
	/**
	 * 0 means the picker edits startTime, 1 means endTime. The picker callback onTimeSelect reads this
	 * to choose the field.
	 */
	private int timeTarget = 0;
	private TimePickerView timePicker;
	private Date startTime;
	private Date endTime;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

	@Override
	protected void initView() {
		setContentView(R.layout.activity_express_history_message);
		ButterKnife.bind(this);
		txt_title_left.setText("");
		txt_title_middle.setText(getString(R.string.message_title_right_history));
		iv_title_right.setVisibility(View.GONE);

		initDefaultTimes();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initEvent() {

	}

	/**
	 * Zeroing hour, minute, second and millisecond turns the current instant into the start of
	 * today, so the default range covers today only.
	 */
	private void initDefaultTimes() {
		endTime = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		startTime = calendar.getTime();
		txt_starttime.setText(dateFormat.format(startTime));
		txt_overtime.setText(dateFormat.format(endTime));
	}

	@OnClick({R.id.btn_search,R.id.lly_starttime, R.id.lly_overtime, R.id.txt_title_left})
	public void onClick(View view) {
		if(view == lly_starttime){
			timeTarget = 0;
			showTimePicker();
		}else if(view == lly_overtime){
			timeTarget = 1;
			showTimePicker();
		}else if(view == btn_search){
			startSearch();
		}else if(view == txt_title_left){
			finish();
		}
	}

	private void startSearch(){
		// A start after the end is rejected; equal times pass.
		if(startTime.after(endTime)){
			uiHelper.showToastById(R.string.message_time_error);
			return;
		}
		// The start may lie at most seven days before the end: with the end at 12:00 on day 10,
		// the earliest allowed start is 12:00 on day 3, and 11:59 on day 3 is refused.
		Calendar earliestStart = Calendar.getInstance();
		earliestStart.setTime(endTime);
		earliestStart.add(Calendar.DATE, -7);
		if(startTime.before(earliestStart.getTime())){
			uiHelper.showToastById(R.string.message_time_large);
			return;
		}

		Class<?> historyClass;
		if(UserModuleProxy.instance().getPlatformInfo().overV803Platform()){
			historyClass = HistoryMessageActivityV8.class;
		}else{
			historyClass = HistoryMessageActivity.class;
		}

		Intent intent = new Intent(this, historyClass);
		Bundle bundle = new Bundle();
		// Date.getTime is in milliseconds; dividing by 1000 gives the seconds unit
		// ArrivedNewsFragment uses for these same keys.
		bundle.putLong("START_TIME", startTime.getTime() / 1000);
		bundle.putLong("END_TIME", endTime.getTime() / 1000 + 59);//结束时间取到所选分钟的第59秒
		bundle.putBoolean("LOAD_ALL", true);
		// Forwards the tab index from MessageFragment, or 0 when the intent carries none.
		bundle.putInt("MESSAGE_TYPE", getIntent().getIntExtra("MESSAGE_TYPE",0));
		intent.putExtra("SEARCH_PARAM", bundle);
		startActivity(intent);
	}

	private void showTimePicker() {
		// The picker is built once and reused for both bounds; only the preset time changes per
		// call.
		if (timePicker == null) {
			timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
			timePicker.setOnTimeSelectListener(this);
			timePicker.setTitle("");
		}
		if(timeTarget == 0){
			timePicker.setTime(startTime);
		}else{
			timePicker.setTime(endTime);
		}
		timePicker.show();
	}

	@Override
	public void onTimeSelect(Date time) {
		// timeTarget was set by the row that opened the picker, so the chosen time goes to that
		// bound and its label.
		if(timeTarget == 0){
			startTime = time;
			 txt_starttime.setText(dateFormat.format(time));
		}else{
			endTime = time;
			txt_overtime.setText(dateFormat.format(time));
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
