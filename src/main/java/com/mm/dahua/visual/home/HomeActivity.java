/*
 * Hosts the main screen: a ViewPager with call history, an optional visitor page, live preview,
 * messages and settings, kept in step with five radio buttons in both directions. initView builds
 * the page list, adds the visitor page only when the platform reports a software version, and
 * opens the message page when the app is launched from an alarm. The activity also manages badges
 * for unread calls and new messages. It handles FCMAlarmMsg events and the call and
 * offline-message broadcasts, either starting AutoAnswerActivity or switching to the message page.
 * It acts on the target_fragment intent extra on resume and on new intents.
 */
package com.mm.dahua.visual.home;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.android.business.user.UserModuleProxy;
import com.android.dahua.visitorcomponent.fragments.VisitorFragment;
import com.talberel.uicommonlib.base.BaseActivity;
import com.google.gson.Gson;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.call.AutoAnswerActivity;
import com.mm.dahua.visual.call.HistoryCallFragment;
import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dahua.visual.live.LivePreviewFragment;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.message.MessageFragment;
import com.mm.dahua.visual.setting.SettingFragment;
import com.mm.dahua.visual.util.UpdateChecker;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    /**
     * Created in initView, so onMessageReceived and handleTargetFragment rely on initView having
     * run first.
     */
    private MessageFragment messageFragment;
    @BindView(R.id.new_message_sign)
    TextView mNewMessageSign;
    @BindView(R.id.unreaded_call_sign)
    TextView mUnreadedCallSign;
    @BindView(R.id.rb_call)
    protected RadioButton rb_call;
    @BindView(R.id.rb_live)
    protected RadioButton rb_live;
    @BindView(R.id.rb_message)
    protected RadioButton rb_message;
    @BindView(R.id.rb_setting)
    protected RadioButton rb_setting;
    @BindView(R.id.rb_visitor)
    protected RadioButton rb_visitor;
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;
    /**
     * Page order is call, visitor (if enabled), live, message, setting. Indexes shift by one when
     * the visitor page is absent, so pages are located with indexOf rather than fixed numbers.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Null when the platform reports no software version, which is the case the rb_visitor branch
     * of OnCheckedChanged checks for.
     */
    private VisitorFragment visitorFragment;
    private final HistoryCallFragment callFragment = new HistoryCallFragment();
    private final LivePreviewFragment livePreviewFragment = new LivePreviewFragment();
    private final SettingFragment settingFragment = new SettingFragment();

    /**
     * Each selectXTab method checks one button and unchecks the other four directly. None of them
     * moves the pager, so callers set the page themselves.
     */
    private void selectCallTab() {
        this.rb_call.setChecked(true);
        this.rb_visitor.setChecked(false);
        this.rb_message.setChecked(false);
        this.rb_live.setChecked(false);
        this.rb_setting.setChecked(false);
    }

    private void selectLiveTab() {
        this.rb_call.setChecked(false);
        this.rb_visitor.setChecked(false);
        this.rb_message.setChecked(false);
        this.rb_live.setChecked(true);
        this.rb_setting.setChecked(false);
    }

    private void selectMessageTab() {
        this.rb_call.setChecked(false);
        this.rb_visitor.setChecked(false);
        this.rb_message.setChecked(true);
        this.rb_live.setChecked(false);
        this.rb_setting.setChecked(false);
    }

    private void selectSettingTab() {
        this.rb_call.setChecked(false);
        this.rb_visitor.setChecked(false);
        this.rb_message.setChecked(false);
        this.rb_live.setChecked(false);
        this.rb_setting.setChecked(true);
    }

    private void selectVisitorTab() {
        this.rb_call.setChecked(false);
        this.rb_visitor.setChecked(true);
        this.rb_message.setChecked(false);
        this.rb_live.setChecked(false);
        this.rb_setting.setChecked(false);
    }

    /**
     * The setChecked calls in selectXTab run this handler again for each button that changes.
     * Those calls with isChecked false change no page. rb_call and rb_message still hide their
     * badge on any change.
     */
    @OnCheckedChanged({R.id.rb_call, R.id.rb_visitor, R.id.rb_message, R.id.rb_live, R.id.rb_setting})
    public void OnCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == this.rb_call) {
            if (isChecked) {
                selectCallTab();
                this.viewpager.setCurrentItem(this.fragments.indexOf(this.callFragment));
            }
            this.mUnreadedCallSign.setVisibility(View.INVISIBLE);
        } else if (compoundButton == this.rb_visitor) {
            if (this.visitorFragment != null && isChecked) {
                selectVisitorTab();
                this.viewpager.setCurrentItem(this.fragments.indexOf(this.visitorFragment));
            }
        } else if (compoundButton == this.rb_message) {
            this.mNewMessageSign.setVisibility(View.INVISIBLE);
            if (isChecked) {
                selectMessageTab();
                this.viewpager.setCurrentItem(this.fragments.indexOf(this.messageFragment));
            }
        } else if (compoundButton == this.rb_live) {
            if (isChecked) {
                selectLiveTab();
                this.viewpager.setCurrentItem(this.fragments.indexOf(this.livePreviewFragment));
            }
        } else if (compoundButton == this.rb_setting && isChecked) {
            selectSettingTab();
            this.viewpager.setCurrentItem(this.fragments.indexOf(this.settingFragment));
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        MyApplication.registerActivity(this);
        UpdateChecker.checkForUpdate(this, null);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing the activity, so the
        // home screen and its pages stay alive.
        moveTaskToBack(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(FCMAlarmMsg msg) {
        // Shows the message badge only when messageFragment's user-visible hint is false.
        // messageFragment is not null-checked, so an event that arrives before initView would fail
        // here.
        if (this.mNewMessageSign != null && !this.messageFragment.getUserVisibleHint()) {
            this.mNewMessageSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(), so onResume keeps reading the extras of the
        // intent that started the activity.
        handleTargetFragment(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getIntent() != null) {
            // Blanking target_fragment stops onResume from jumping back to the message page every
            // time the activity returns with the same intent.
            getIntent().putExtra("target_fragment", "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            handleTargetFragment(getIntent());
        }
        // The call badge shows only when a call is unread and the pager is away from page 0, which
        // initView always fills with the call page.
        boolean hasUnreadCall = LoginManager.getInstance().hasUnreadCall();
        int currentItem = this.viewpager.getCurrentItem();
        if (hasUnreadCall && currentItem != 0) {
            this.mUnreadedCallSign.setVisibility(View.VISIBLE);
        } else {
            this.mUnreadedCallSign.setVisibility(View.INVISIBLE);
        }
    }

    private void cancelNotification(Intent intent) {
        // 0 is both the default and the "no notification" value, so an intent without
        // NOTIFICATION_ID cancels nothing.
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        if (notificationId != 0) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        }
    }

    /**
     * Each call first cancels any notification named in the intent. It switches to the message
     * page only when target_fragment is exactly "MessageFragment", and then passes MESSAGE_TYPE to
     * that page, with 0 when the extra is absent.
     */
    private void handleTargetFragment(Intent intent) {
        cancelNotification(intent);
        String targetFragment = intent.getStringExtra("target_fragment");
        if (!TextUtils.isEmpty(targetFragment) && targetFragment.equals("MessageFragment")) {
            selectMessageTab();
            this.viewpager.setCurrentItem(this.fragments.indexOf(this.messageFragment));
            int messageType = intent.getIntExtra("MESSAGE_TYPE", 0);
            this.messageFragment.showMessageTab(messageType);
        }
    }

    private void launchAutoAnswer(Intent intent) {
        // Passes on only the call info JSON, plus a flag saying whether the screen is currently
        // off. The new intent also carries FLAG_ACTIVITY_NEW_TASK.
        Intent answerIntent = new Intent(this, AutoAnswerActivity.class);
        answerIntent.putExtra("KEY_VT_CALL_INFO", intent.getStringExtra("KEY_VT_CALL_INFO"));
        answerIntent.putExtra("isScreenOff", !isScreenOn(this));
        answerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(answerIntent);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // These three actions are the ones onReceiveBroadcast below acts on.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_VT_CALLIN");
        intentFilter.addAction("ACTION_VT_OFFLINE_CALLIN");
        intentFilter.addAction("MESSAGE_ACTION_MSG_NEW_MESSAGE_OFFLINE");
        return intentFilter;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // operateType stays -1 and openMessage stays 0 unless the launch intent has a non-empty
        // KEY_ALARM_CODE. A missing or non-numeric operate type also leaves -1, because
        // parseInt(null) throws NumberFormatException as well.
        int operateType = -1;
        int openMessage = 0;
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("KEY_ALARM_CODE"))) {
            openMessage = 1;
            try {
                operateType = Integer.parseInt(getIntent().getStringExtra("KEY_ALARM_OPERATE_TYPE"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        this.fragments.add(this.callFragment);
        boolean visitorEnabled = true;
        // An empty software version from the platform info turns the visitor tab and its page off
        // entirely.
        if (TextUtils.isEmpty(UserModuleProxy.instance().getPlatformInfo().getSoftwareVersion())) {
            visitorEnabled = false;
        }
        this.rb_visitor.setVisibility(visitorEnabled ? View.VISIBLE : View.GONE);
        if (visitorEnabled) {
            this.visitorFragment = VisitorFragment.newInstance();
            this.fragments.add(this.visitorFragment);
        }
        this.messageFragment = MessageFragment.newInstance(operateType);
        this.fragments.add(this.livePreviewFragment);
        this.fragments.add(this.messageFragment);
        this.fragments.add(this.settingFragment);
        // Keeps every other page alive off screen: with 5 pages the limit is 4, and with 4 pages
        // it is 3. Pages are therefore kept rather than destroyed while switching tabs.
        this.viewpager.setOffscreenPageLimit(this.fragments.size() - 1);
        this.viewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), this.fragments));
        this.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in step when the user swipes. Landing on the call page
                // also clears the unread-call flag in LoginManager, and landing on the message
                // page hides its badge.
                Fragment fragment = HomeActivity.this.fragments.get(position);
                if (fragment instanceof HistoryCallFragment) {
                    HomeActivity.this.selectCallTab();
                    LoginManager.getInstance().setHaveUnreadCall(false);
                } else if (fragment instanceof VisitorFragment) {
                    HomeActivity.this.selectVisitorTab();
                } else if (fragment instanceof MessageFragment) {
                    HomeActivity.this.mNewMessageSign.setVisibility(View.INVISIBLE);
                    HomeActivity.this.selectMessageTab();
                } else if (fragment instanceof com.mm.dahua.visual.live.LivePreviewFragment) {
                    HomeActivity.this.selectLiveTab();
                } else if (fragment instanceof SettingFragment) {
                    HomeActivity.this.selectSettingTab();
                }
            }
        });
        // An alarm launch opens on the message page with its badge shown. Otherwise the call tab
        // is selected.
        if (openMessage != 0) {
            selectMessageTab();
            this.mNewMessageSign.setVisibility(View.VISIBLE);
        } else {
            selectCallTab();
        }
        // The message page's index depends on whether the visitor page is present.
        this.viewpager.setCurrentItem(openMessage != 0 ? this.fragments.indexOf(this.messageFragment) : 0, false);
    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("ACTION_VT_CALLIN")) {
                launchAutoAnswer(intent);
            } else if ("ACTION_VT_OFFLINE_CALLIN".equals(action)) {
                Bundle extras = intent.getExtras();
                // An offline call without a device code is ignored.
                if (extras != null && extras.containsKey("KEY_VT_CALL_DEVICE_CODE")) {
                    launchCallScreen(extras.getString("KEY_VT_CALL_DEVICE_CODE"));
                }
            } else if ("MESSAGE_ACTION_MSG_NEW_MESSAGE_OFFLINE".equals(action)) {
                handleTargetFragment(intent);
            }
        }
    }

    private void launchCallScreen(String deviceCode) {
        // Builds call info holding only the device code and launches the answer screen the same
        // way as a live call. An empty code does nothing.
        if (!TextUtils.isEmpty(deviceCode)) {
            VtCallNotifyInfo vtCallNotifyInfo = new VtCallNotifyInfo();
            vtCallNotifyInfo.setStrDevId(deviceCode);
            Intent intent = new Intent();
            intent.putExtra("KEY_VT_CALL_INFO", new Gson().toJson(vtCallNotifyInfo));
            launchAutoAnswer(intent);
        }
    }

    private boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive is used from API level 20 onward, and older versions fall back to
        // isScreenOn.
        return Build.VERSION.SDK_INT >= 20 ? powerManager.isInteractive() : powerManager.isScreenOn();
    }
}
