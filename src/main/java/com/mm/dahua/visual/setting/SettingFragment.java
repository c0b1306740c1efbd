/*
 * Shows the personal settings page. It displays the user name, the last login time and the SIP
 * number, and offers switches for message sound, stream encryption and event subscription. It also
 * has rows that open the settings/about activity, gesture and fingerprint setup, and the owner QR
 * code. onCreateView inflates and binds the layout, starts an asynchronous load of the
 * subscription state, and hides the QR row when overV803Platform is false. initData fills the
 * labels and switch states, initListener hooks this fragment to the rows and switches, and
 * onResume refreshes the gesture and fingerprint labels. Switch changes are saved at once: two
 * locally, and the subscription one through a server call that reverts the switch on failure.
 */
package com.mm.dahua.visual.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import modules.base.common.util.helper.PrefsHelper;
import common.extension.business.base.handler.BusinessCallback;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.common.ErrorCodeParser;
import com.android.business.exception.BusinessException;
import com.android.business.user.UserModuleImpl;
import com.android.business.user.UserModuleProxy;
import com.android.dahua.visitorcomponent.activities.OwnerQRCodeActivity;
import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.gesture.FingerprintSettingActivity;
import com.mm.dahua.visual.gesture.GestureLockSettings;
import com.mm.dahua.visual.gesture.GestureSwitchActivity;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.util.SwitchUtil;
import com.mm.dahua.visual.view.LoadingDialog;
import com.mm.dahua.visual.view.RoundImageView;
import com.mm.dss.agile.vdp.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 个人信息页面
 */
public class SettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.txt_title_left)
    TextView txt_title_left;
    @BindView(R.id.txt_title_middle)
    TextView txt_title_middle;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.iv_image)
    RoundImageView iv_image;
    @BindView(R.id.txt_username)
    TextView txt_username;
    @BindView(R.id.txt_logintime)
    TextView txt_logintime;

    @BindView(R.id.switch_setting_event_subscibe)
    SwitchCompat switch_setting_event_subscibe;

    @BindView(R.id.switch_setting_stream_encryption)
    SwitchCompat switch_setting_stream_encryption;

    @BindView(R.id.switch_setting_messageaudio)
    SwitchCompat switch_setting_messageaudio;

    @BindView(R.id.lly_gesture)
    View lly_gesture;
    @BindView(R.id.tv_enable_gesture)
    TextView tv_enable_gesture;

    @BindView(R.id.lly_finger)
    View lly_finger;
    @BindView(R.id.tv_enable_finger)
    TextView tv_enable_finger;
    @BindView(R.id.lly_setting)
    LinearLayout lly_setting;
    @BindView(R.id.ll_qr_code)
    LinearLayout ll_qr_code;
    @BindView(R.id.txt_sip_id)
    TextView txtSipID;

    /**
     * Dismissed in setEventSubscribe's callback when it is non-null, in addition to uiHelper's
     * loading indicator.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        // The right icon is made INVISIBLE, not GONE, so it still takes its space in the title
        // bar.
        txt_title_middle.setText(getString(R.string.setting_set));
        txt_title_left.setVisibility(View.GONE);
        iv_title_right.setVisibility(View.INVISIBLE);

        txt_username.setText(LoginManager.getInstance().getUserName());

        // getLastLoginTime goes to Date(long), so it is read as milliseconds since the epoch. It
        // is shown in the device's default locale and time zone, in the fixed yyyy-MM-dd HH:mm:ss
        // form.
        txt_logintime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(AppSettings.getInstance().getLastLoginTime())));

        // Switch states are set through SwitchUtil.setCheckedSilently, which receives this
        // fragment (the switches' change listener) together with the stored value.
        SwitchUtil.setCheckedSilently(switch_setting_messageaudio, this, LoginManager.getInstance().isOpenNotifyVoice());
        // The PLAY_TLS preference defaults to false when it has never been written.
        // onCheckedChanged writes the same key.
        SwitchUtil.setCheckedSilently(switch_setting_stream_encryption, this, PrefsHelper.getInstance(MyApplication.getInstance().getApplicationContext()).getBoolean("PLAY_TLS", false));
        try{
            // getCallNumber can throw BusinessException. In that case the trace is printed and the
            // SIP label keeps whatever the layout set.
            String sipId = UserModuleImpl.getInstance().getCallNumber();
            txtSipID.setText(sipId);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载用户事件订阅状态
     */
    private void loadSubscribeStatus() {
        // The loading indicator is dismissed only in the callback below, and only while the
        // activity is still alive.
        uiHelper.showLoading();
        UserModuleProxy.instance().asynGetUserSubscribeStatus(new BusinessCallback() {
            @Override
            public void handleBusiness(Message msg) {
                // The callback can arrive after the fragment has left its activity. Then nothing
                // is touched, including the loading indicator.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                uiHelper.dismissLoading();
                if (msg.what == 1) {
                    String status = (String) msg.obj;
                    // Only the exact string "1" means subscribed. "0", any other value or a null
                    // obj leaves the switch off.
                    boolean isEnableSubscribe = TextUtils.equals("1", status);
                    SwitchUtil.setCheckedSilently(switch_setting_event_subscibe, SettingFragment.this, isEnableSubscribe);
                } else {
                    // On failure, msg.arg1 carries the error code, which ErrorCodeParser turns
                    // into the text shown.
                    String errorDesc = ErrorCodeParser.getErrorDesc(msg.arg1);
                    uiHelper.showToast(errorDesc);
                }
            }
        });
    }

    /**
     * 打开二维码
     */
    public void openOwnerQRCode() {
        // The owner QR screen receives two string extras. The user name goes under "userName", and
        // the last login time, formatted with the same pattern as txt_logintime, goes under
        // "loginTime".
        Intent intent = new Intent(getActivity(), OwnerQRCodeActivity.class);
        intent.putExtra("userName", LoginManager.getInstance().getUserName());
        String lastLoginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()).format(new Date(AppSettings.getInstance().getLastLoginTime()));
        intent.putExtra("loginTime", lastLoginTime);
        startActivity(intent);
    }

    @Override
    protected void initListener() {
        // One listener, this fragment, serves all four rows and all three switches. onClick and
        // onCheckedChanged tell them apart by reference.
        lly_finger.setOnClickListener(this);
        lly_gesture.setOnClickListener(this);
        lly_setting.setOnClickListener(this);
        ll_qr_code.setOnClickListener(this);
        switch_setting_event_subscibe.setOnCheckedChangeListener(this);
        switch_setting_stream_encryption.setOnCheckedChangeListener(this);
        switch_setting_messageaudio.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change is saved straight away. Message sound goes to LoginManager, stream
        // encryption to the PLAY_TLS preference, and subscription to the server through
        // setEventSubscribe.
        if (buttonView == switch_setting_messageaudio) {
            LoginManager.getInstance().setNotifyVoiceOpen(isChecked);
        } else if (buttonView == switch_setting_event_subscibe) {
            setEventSubscribe(isChecked);
        } else if (buttonView == switch_setting_stream_encryption) {
            PrefsHelper.getInstance(MyApplication.getInstance().getApplicationContext()).putBoolean("PLAY_TLS", isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == lly_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (v == lly_gesture) {
            startActivity(new Intent(getActivity(), GestureSwitchActivity.class));
        } else if (v == lly_finger) {
            startActivity(new Intent(getActivity(), FingerprintSettingActivity.class));
        } else if (v == ll_qr_code) {
            openOwnerQRCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the root's own layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_express_setting, null);
        // Binding must happen before loadSubscribeStatus, whose callback writes to
        // switch_setting_event_subscibe.
        ButterKnife.bind(this, view);
        // Runs on every view creation, so the switch shows the server state each time the page is
        // rebuilt.
        loadSubscribeStatus();
        if (!DataAdapterExpressImpl.getInstance().getPlatform().overV803Platform()) {
            ll_qr_code.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so the labels show changes made in the gesture or fingerprint
        // screens started from this page.
        if (GestureLockSettings.getInstance().isFingerIdentifyOn()) {
            tv_enable_finger.setText(R.string.vdp_setting_in_use);
        } else {
            tv_enable_finger.setText(R.string.vdp_setting_not_use);
        }

        if (GestureLockSettings.getInstance().hasPatternLock()) {
            tv_enable_gesture.setText(R.string.vdp_setting_in_use);
        } else {
            tv_enable_gesture.setText(R.string.vdp_setting_not_use);
        }
    }

    private void setEventSubscribe(final boolean enableSubscribe) {
        uiHelper.showLoading();
        // Uses the same encoding loadSubscribeStatus reads: "1" for on and "0" for off.
        String status = enableSubscribe ? "1" : "0";
        UserModuleProxy.instance().asynSetUserSubscribeStatus(status, new BusinessCallback() {
            @Override
            public void handleBusiness(Message msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                uiHelper.dismissLoading();
                if (msg.what == 1) {
                    uiHelper.showToastById(R.string.change_success);
                } else {
                    // On failure the switch is set back to the value it had before the user
                    // toggled it.
                    SwitchUtil.setCheckedSilently(switch_setting_event_subscibe, SettingFragment.this, !enableSubscribe);
                    String errorDesc = ErrorCodeParser.getErrorDesc(msg.arg1);
                    // If the parser returns no text or just echoes the code (for example "42" for
                    // arg1 = 42), the generic change_failed message is shown instead.
                    if (TextUtils.isEmpty(errorDesc) || errorDesc.equals(msg.arg1 + "")) {
                        uiHelper.showToastById(R.string.change_failed);
                    } else {
                        uiHelper.showToast(errorDesc);
                    }
                }
            }
        });
    }

}
