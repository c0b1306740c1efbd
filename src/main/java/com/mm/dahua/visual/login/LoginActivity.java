/*
 * Runs the sign-in screen, which switches between a login form and a registration form and needs
 * the user to accept the privacy and service agreement before any button does anything. On start,
 * initData picks one path: go straight to HomeActivity if a session exists, or prefill the saved
 * account and auto-login, with a gesture or fingerprint check first if one is set up. Login and
 * registration first check that a server is configured, then set the host from the current
 * LoginedUser's IP and web port. Each then calls an asynchronous business module whose BaseHandler
 * reports the result back here. A successful login starts the video-talk connection and
 * message-group fetch, saves the account and moves to HomeActivity. A pending permission request
 * is stored in pendingAction and resumed in onAllGranted.
 */
package com.mm.dahua.visual.login;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.common.BaseHandler;
import com.android.business.common.CommonModuleProxy;
import com.android.business.device.ChannelFactory;
import com.android.business.device.DeviceModuleProxy;
import com.android.business.entity.MsgGroupInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.group.GroupModuleImpl;
import com.android.business.message.MessageModuleImpl;
import com.android.business.user.UserModuleProxy;
import com.velvara.ability.AbilityRouter;
import com.velvara.logmodule.LogManager;
import com.talberel.agreement.AgreementCallback;
import com.talberel.agreement.AgreementManager;
import com.talberel.asyncbuilder.AsyncBuilder;
import com.talberel.uicommonlib.base.BaseActivity;
import com.talberel.videotalkmodule.VideoTalkRequester;
import com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityProvider;
import com.google.zxing.activity.CaptureActivity;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.gesture.GestureLockSettings;
import com.mm.dahua.visual.gesture.VerifyActivity;
import com.mm.dahua.visual.home.HomeActivity;
import com.mm.dahua.visual.message.MessagePushWatcher;
import com.mm.dahua.visual.util.PasswordUtil;
import com.mm.dss.agile.vdp.cn.R;
import app.common.permission.PermissionRequester;
import app.common.permission.groups.PermissionGroups;
import com.android.business.common.ErrorCodeParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the saved-account dropdown, the permission requester and the agreement
 * dialog, so callbacks from all three come back into this activity.
 */
public class LoginActivity extends BaseActivity implements LoggedUserPopup.OnUserSelectedListener, PermissionRequester.PermissionResultListener, AgreementCallback {
    @BindView(R.id.et_username) EditText et_username;
    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.et_password_again) EditText et_password_again;
    @BindView(R.id.et_username2) EditText et_username2;
    @BindView(R.id.et_password2) EditText et_password2;
    @BindView(R.id.btn_login) Button btn_login;
    @BindView(R.id.btn_register) Button btn_register;

    @BindView(R.id.rb_login) RadioButton rb_login;
    @BindView(R.id.rb_register) RadioButton rb_register;
    @BindView(R.id.ll_login) LinearLayout ll_login;
    @BindView(R.id.ll_register) LinearLayout ll_register;

    @BindView(R.id.iv_qrcode) ImageView iv_qrcode;

    @BindView(R.id.iv_xiala) ImageView mIvXiala;
    @BindView(R.id.iv_eye) ImageView mIvEye;

    /**
     * Created on first use by showAccountDropdown and then reused, so onViewClicked can dismiss
     * the same popup it opened.
     */
    private LoggedUserPopup userListPopup;
    /** 是否已发起登录 */
    private boolean loginPending = false;

    /**
     * Built only in initData; requestPermissions dereferences it, so it needs initData to have run
     * first.
     */
    private PermissionRequester permissionHelper;
    /** 权限申请通过后要执行的操作：1 登录，2 注册，3 扫码 */
    private int pendingAction = 0;

    @Override
    protected void setContentView3() {
        setContentView(R.layout.activity_express_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 matches the one startVerifyOrLogin uses when launching VerifyActivity.
        if(requestCode==17){
            if(resultCode== VerifyActivity.Companion.getPatternResult()) {
                tryLogin();
            }else if(resultCode == VerifyActivity.Companion.getAccountResult()){
                et_password2.setText("");
                uiHelper.showLoading();
                UserModuleProxy.instance().asynLogoutClearPswd(new BaseHandler(){
                    @Override
                    public void handleBusiness(Message msg) {
                        uiHelper.dismissLoading();
                        VideoTalkModuleAbilityProvider.getInstance().uninit();
                        //退出登录清除消息
                        MessagePushWatcher.getInstance().unregister();
                        //清除全局用户记录
                        LoginManager.getInstance().logout();
                        //清空本地保存的群组
                        GroupModuleImpl.getInstance().clearCacheGroups();
                        //清空本地保存的通道/设备
                        DeviceModuleProxy.getInstance().clearCacheDevices();
                        //清空本地保存的Channel
                        ChannelFactory.getInstance().deleteAllChannelList();
                    }
                });
            }
        }
    }

    @OnClick({R.id.btn_register, R.id.btn_login, R.id.iv_qrcode})
    public void onClick(View v) {
        // Until the agreement is accepted, every button only re-shows the agreement dialog and
        // never reaches login, register or scan.
        if(!AppSettings.getInstance().isProtocolAccepted()){
            ensureAgreementAccepted();
            return;
        }
        if (v == btn_register) { // 注册
            tryRegister();
        } else if (v == btn_login) { // 登录
            tryLogin();
        } else if (v == iv_qrcode) {
            // Scanning asks for camera permission first; CaptureActivity is opened from
            // onAllGranted once it is granted.
            requestPermissions(3);
        }
    }

    @OnCheckedChanged({R.id.rb_register, R.id.rb_login})
    public void OnCheckedChanged(CompoundButton button, boolean isCheck) {
        // Only the newly checked button acts. The show*Mode methods uncheck the other radio, and
        // that unchecked callback falls through with isCheck false.
        if (button == rb_register) {
            if(isCheck) {
                showRegisterMode();
            }
        } else if (button == rb_login) {
            if(isCheck) {
                showLoginMode();
            }
        }
    }
    @OnClick({R.id.iv_xiala, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xiala:
                // The arrow's selected state tracks whether the dropdown is open; onUserSelected
                // also clears it when an account is picked.
                if (!mIvXiala.isSelected()) {
                    mIvXiala.setSelected(true);
                    showAccountDropdown(et_username2);
                } else {
                    userListPopup.dismiss();
                    mIvXiala.setSelected(false);
                }
                break;
            case R.id.iv_eye:
                // Only the login password field toggles between plain and masked text; the two
                // registration password fields stay masked.
                if (!mIvEye.isSelected()) {
                    mIvEye.setSelected(true);
                    et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setSelected(false);
                    et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        AbilityRouter.init(getApplication());
        // ensureAgreementAccepted returns true on both branches, so setup continues even while the
        // agreement dialog is still on screen.
        if (ensureAgreementAccepted()) {
            permissionHelper = new PermissionRequester(this);

            // All three password fields get the same setup: the default typeface, masking, and no
            // long-click, so the text selection and copy menu does not open on them.
            et_password2.setTypeface(Typeface.DEFAULT);
            et_password.setTypeface(Typeface.DEFAULT);
            et_password_again.setTypeface(Typeface.DEFAULT);
            et_password2.setLongClickable(false);
            et_password2.setTransformationMethod(new PasswordTransformationMethod());
            et_password.setLongClickable(false);
            et_password.setTransformationMethod(new PasswordTransformationMethod());
            et_password_again.setLongClickable(false);
            et_password_again.setTransformationMethod(new PasswordTransformationMethod());

            //处理报警
            handleAlarmIntent();
            if(LoginManager.getInstance().isLoggedIn()){
                goToHome();
                return;
            }
            // Modules are only initialised when no session exists; the logged-in path leaves for
            // HomeActivity before reaching this.
            MyApplication.getInstance().initModules();

            LoginedUser current = LoginManager.getInstance().getCurrentUser();
            if(!TextUtils.isEmpty(current.getUserName())){
                et_username2.setText(current.getUserName());
                moveCursorToEnd(et_username2, current.getUserName());
            }
            // With an account ready, the login form is shown and the saved password is filled in.
            // A non-empty password starts login without a tap, going through the lock screen first
            // when one is set up.
            if (LoginManager.getInstance().isAccountReady()) {
                showLoginMode();
                et_password2.setText(current.getPassword());
                if(!TextUtils.isEmpty(current.getPassword())){
                    startVerifyOrLogin();
                }
            }
        }
    }

    private boolean ensureAgreementAccepted(){
        // The agreement pages are chosen by the default locale's language: Chinese assets for "zh"
        // and English assets for every other language.
        if (Locale.getDefault().getLanguage().equals(new Locale("zh").getLanguage())) {
            AgreementManager.getInstance().privacyUrl = "file:///android_asset/html/dss_vdp_privacy_policy_chinese.html";
            AgreementManager.getInstance().licenseUrl = "file:///android_asset/html/dss_vdp_serviceprotocol_chinese.html";
        } else {
            AgreementManager.getInstance().privacyUrl = "file:///android_asset/html/dss_vdp_privacy_policy_english.html";
            AgreementManager.getInstance().licenseUrl = "file:///android_asset/html/dss_vdp_serviceprotocol_english.html";
        }
        if(!AppSettings.getInstance().isProtocolAccepted()){
            AgreementManager.getInstance().showDialog(getSupportFragmentManager(),this,2);
        }else{
            return true;
        }
        return true;
    }

    @Override
    public void onAgreementChoice(boolean accepted) {
        // Declining leaves the flag false, so the next button press or activity start shows the
        // dialog again.
        if(accepted){
            AppSettings.getInstance().setProtocolAccepted(true);
        }
    }
    private void startVerifyOrLogin() {
        // Either a pattern lock or fingerprint unlock sends the user to VerifyActivity; the result
        // comes back in onActivityResult under request code 17.
        if (GestureLockSettings.getInstance().hasPatternLock()
                || GestureLockSettings.getInstance().isFingerIdentifyOn()) {
            Intent intent = new Intent(LoginActivity.this, VerifyActivity.class);
            startActivityForResult(intent, 17);
        } else {
            tryLogin();
        }
    }

    private void tryLogin() {
        if (validateLoginInput()) {
            // Login is refused with a freeze message when LoginManager disallows it, even though
            // the input passed validation.
            if(LoginManager.getInstance().isLoginAllowed()) {
                doLogin();
            } else {
                uiHelper.showToastById(R.string.user_freezing);
            }
        }
    }

    private boolean validateLoginInput() {
        // The server-configured check comes first, so an unconfigured app shows the setup dialog
        // rather than the empty-field toast.
        if (!checkRegistrationConfigured()) {
            return false;
        }

        if (TextUtils.isEmpty(et_username2.getText()) || TextUtils.isEmpty(et_password2.getText())) {
            uiHelper.showToastById(R.string.login_name_pwd_tip);
            return false;
        }
        return true;
    }

    private void doLogin() {
        loginPending = true;
        LoginedUser current = LoginManager.getInstance().getCurrentUser();
        // Username and password are trimmed before being stored on the shared current user and
        // sent to the server.
        current.setUserName(et_username2.getText().toString().trim());
        current.setPassword(et_password2.getText().toString().trim());

        // The host string is the trimmed IP joined to the web port, e.g. IP " host " and port 8080
        // give "host:8080". A setHost failure is only printed, and the login request is still
        // sent.
        String host = current.getIp().trim() + ":" + current.getWebPort();
        try {
            CommonModuleProxy.getInstance().setHost(host);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        uiHelper.showLoading();

        UserModuleProxy.instance().asynLoginPlaintextPswd(current.getUserName(),
                current.getPassword(), 3, new BaseHandler() {
                    @Override
                    public void handleBusiness(Message msg) {
                        // what == 1 is the success case. Only a UserInfo payload starts video
                        // talk, group loading and the move to home; any other success payload just
                        // dismisses the loading indicator.
                        if(msg.what == 1){
                            if(msg.obj instanceof UserInfo){
                                MyApplication.getInstance().setForeground(true);
                                //与SCS建立连接
                                connectVideoTalkServer();
                                //拉取通知群组
                                loadMessageGroups();
                                refreshUserInfoOnUi();
                            }
                            uiHelper.dismissLoading();
                        }else{
                            int errorCode = msg.arg1;
                            BusinessException errorObj = (BusinessException) msg.obj;
                            // The server's error description may be JSON carrying its own code,
                            // which overrides msg.arg1. For example, {"code":2010} turns the code
                            // into 2011. Text that is not JSON is printed and the original arg1 is
                            // kept.
                            if(errorObj!=null&&!TextUtils.isEmpty(errorObj.errorDescription)){
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(errorObj.errorDescription);
                                    int code = object.optInt("code", 0);
                                    if(code == 2010){
                                        errorCode = 2011;
                                    } else if (code == 3206) {
                                        errorCode = 3206;
                                    }
                                 } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            // For example, code 2011 from the mapping above makes this true, so
                            // resetLoggedIn(true) is called; code 1000 gives resetLoggedIn(false).
                            boolean isChangeReLogin = (errorCode == 2003 || errorCode == 2011 || errorCode == 2022 || errorCode == 3206);

                            // The logged-in state is reset before the loginPending check, so it is
                            // reset even when no toast is shown.
                            LoginManager.getInstance().resetLoggedIn(isChangeReLogin);
                            if(!loginPending){
                                return;
                            }
                            String loginError = ErrorCodeParser.getErrorDesc(errorCode);
                            // When the parser has no text for the code, or returns the number
                            // itself (e.g. "2003" for 2003), the generic login-failed string is
                            // shown instead.
                            if (TextUtils.isEmpty(loginError) || loginError.equalsIgnoreCase(errorCode+"")) {
                                loginError = getString(R.string.login_failed);
                            }
                            uiHelper.showToast(loginError);
                            uiHelper.dismissLoading();
                            // The cursor goes to the length of the trimmed username. For "admin "
                            // that is index 5, which is before the trailing space.
                            moveCursorToEnd(et_username2, et_username2.getText().toString().trim());
                        }
                    }
                });

    }

    private void refreshUserInfoOnUi() {
        // Runs on the UI thread because it reads the input fields and starts an activity. A
        // failure to read the user info skips saving, but still moves to home.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    saveLoginInfo(UserModuleProxy.instance().getUserInfo());
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                goToHome();
                uiHelper.dismissLoading();
            }
        });
    }

    private void saveLoginInfo(UserInfo info) {
        // Saves the field text as typed, together with the server's userId, so the account can be
        // prefilled and auto-logged-in on a later start.
        String userName = et_username2.getText().toString();
        String password = et_password2.getText().toString();
        LoginManager.getInstance().saveLoginUser(info.userId, userName, password);
    }

    private void tryRegister() {
        if (validateRegisterInput()) {
            doRegister();
        }
    }

    private boolean validateRegisterInput() {
        if (!checkRegistrationConfigured()) {
            return false;
        }

        // Checks run in a fixed order and stop at the first failure: server configured, fields
        // non-empty, username format, password rules, confirmation present, confirmation equal.
        if (TextUtils.isEmpty(et_username.getText()) || TextUtils.isEmpty(et_password.getText())) {
            uiHelper.showToastById(R.string.login_name_pwd_tip);
            return false;
        }

        if (!isUsernameValid(et_username)) {
            uiHelper.showToastById(R.string.login_user_name_tip);
            return false;
        }

        // No toast is shown here when the password check fails; any message comes from
        // PasswordUtil itself.
        if (!isPasswordValid(et_password)) {
            return false;
        }

        if(TextUtils.isEmpty(et_password_again.getText())){
            uiHelper.showToastById(R.string.login_confirm_pwd_tip);
            return false;
        }

        // The passwords are compared after trimming, so "abc1 " and "abc1" count as the same.
        if (!et_password.getText().toString().trim().equals(et_password_again.getText().toString().trim())) {
            uiHelper.showToastById(R.string.login_password_notsame);
            return false;
        }
        return true;
    }

    private boolean checkRegistrationConfigured() {
        if (!LoginManager.getInstance().isConfigured()) {
            // Used by both login and registration. Confirming the dialog starts the
            // camera-permission and QR-scan flow, and cancelling just closes it.
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage(R.string.regist_no_config)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(3);
                        }
                    }).create().show();
            return false;
        }
        return true;
    }

    private void doRegister(){
        LoginedUser current = LoginManager.getInstance().getCurrentUser();
        current.setUserName(et_username.getText().toString());
        current.setPassword(et_password.getText().toString());
        String host = current.getIp().trim() + ":" + current.getWebPort();
        try {
            CommonModuleProxy.getInstance().setHost(host);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        uiHelper.showLoading();
        // The registration request also sends the current user's room ID along with the untrimmed
        // username and password.
        VideoTalkRequester.getInstance().registerVideoTalkUser(current.getUserName(), current.getPassword(), current.getRoomId(), new BaseHandler(){
            @Override
            public void handleBusiness(Message msg) {
                // On success, the screen switches to the login form with the new username filled
                // in and the password cleared, so the user must type it to log in.
                if(msg.what == 1){
                    uiHelper.dismissLoading();
                    showLoginMode();
                    et_username2.setText(current.getUserName());
                    et_password2.setText("");
                }else{
                    int errorCode = msg.arg1;
                    String registerError;
                    // Codes 1 and 15 show the generic register-failed text. Other codes use the
                    // parser's text, and when that text is empty no toast appears.
                    if (errorCode == 1 || errorCode == 15) {
                        registerError = getString(R.string.register_failed);
                    } else {
                        registerError = ErrorCodeParser.getErrorDesc(errorCode);
                    }
                    if(!TextUtils.isEmpty(registerError)) {
                        uiHelper.showToast(registerError);
                    }
                    uiHelper.dismissLoading();
                }
            }
        });
    }

    /**
     * Sets both radio buttons directly and swaps which form and which action button are visible;
     * showRegisterMode is its exact mirror.
     */
    private void showLoginMode() {
        rb_register.setChecked(false);
        rb_login.setChecked(true);
        ll_register.setVisibility(View.GONE);
        ll_login.setVisibility(View.VISIBLE);
        btn_register.setVisibility(View.GONE);
        btn_login.setVisibility(View.VISIBLE);
    }

    private void showRegisterMode() {
        rb_register.setChecked(true);
        rb_login.setChecked(false);
        ll_register.setVisibility(View.VISIBLE);
        ll_login.setVisibility(View.GONE);
        btn_register.setVisibility(View.VISIBLE);
        btn_login.setVisibility(View.GONE);
    }

    private boolean isUsernameValid(EditText usernameEdit) {
        // Accepts 1 to 20 ASCII letters or digits with nothing else; "user01" passes, while
        // "user_01" and an empty string fail.
        return usernameEdit.getText().toString().matches("^[0-9a-zA-Z]{1,20}$");
    }

    private boolean isPasswordValid(EditText passwordEdit) {
        // The username is passed along so that PasswordUtil can compare the password against it.
        return PasswordUtil.checkPasswordValid(this, passwordEdit.getText().toString(),et_username.getText().toString());

    }


    private void handleAlarmIntent(){
        // Acts only for an existing session whose launch extras carry a non-empty "alarmType".
        // Integer.parseInt throws NumberFormatException for a non-numeric value.
        if(LoginManager.getInstance().isLoggedIn()){
            if(getIntent().getExtras()!=null){
                String alarmType = (String) getIntent().getExtras().get("alarmType");
                if(TextUtils.isEmpty(alarmType)) return;
                Integer.parseInt(alarmType);
                LogManager.info("LoginActivity", "Go to HomeActivity from alarm notification");
                Intent intentHome = createForwardIntent();
                intentHome.setClass(this, HomeActivity.class);
                startActivity(intentHome);
                finish();
            }
        }
    }

    private void connectVideoTalkServer() {
        AsyncBuilder.create(new AsyncBuilder.BusinessTask<String>() {
            @Override
            public String run() throws Exception {
                return DataAdapterExpressImpl.getInstance().getServiceStatus();
            }
        }).resultInMain(this, new AsyncBuilder.ResultListener<String>() {
            @Override
            public void onSuccess(String ret) {
                // The service status text is used as the SCS port, falling back to 5080 when it is
                // empty: "" gives 5080 and "6080" gives 6080.
                int port = 5080;
                if (!TextUtils.isEmpty(ret)) {
                    port = Integer.valueOf(ret);
                }

                VideoTalkModuleAbilityProvider.getInstance().connectSCS(getApplication(),port);
            }

            // A failed status query skips the SCS connection silently; login has already succeeded
            // by this point.
            @Override
            public void onError(BusinessException e) {
                // ignore
            }
        });
    }

    private void loadMessageGroups(){
        // Fetches the message groups in the background and discards the result and any error; the
        // fetch is not waited for before moving to home.
        AsyncBuilder.create(new AsyncBuilder.BusinessTask<List<MsgGroupInfo>>() {
            @Override
            public List<MsgGroupInfo> run() throws Exception {
                return MessageModuleImpl.getInstance().getAllBaseMsgGroups();
            }
        }).resultInMain(this, new AsyncBuilder.ResultNullListener() {
            @Override
            public void onSuccess() {
                // ignore
            }

            @Override
            public void onError(BusinessException e) {
                // ignore
            }
        });
    }

    private void goToHome(){
        // finish() removes this screen, so pressing back from HomeActivity does not return to
        // login.
        AppSettings.getInstance().setUserFlag(false);
        Intent intentHome = createForwardIntent();
        intentHome.setClass(this, HomeActivity.class);
        startActivity(intentHome);
        finish();
    }

    private Intent createForwardIntent(){
        Intent forward = new Intent();
        // Copies the video-talk call and alarm extras from the launching intent.
        if(getIntent()!=null){
            forward.putExtra("KEY_VT_CALL_INFO",getIntent().getStringExtra("KEY_VT_CALL_INFO"));
            forward.putExtra("KEY_ALARM_CODE",getIntent().getStringExtra("KEY_ALARM_CODE"));
            forward.putExtra("KEY_ALARM_DATE",getIntent().getStringExtra("KEY_ALARM_DATE"));
            forward.putExtra("KEY_ALARM_OPERATE_TYPE",getIntent().getStringExtra("KEY_ALARM_OPERATE_TYPE"));
        }
        // Returns a copy of the launching intent, so HomeActivity receives the same extras this
        // activity was started with.
        return (Intent)getIntent().clone();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a notification that launched this activity is dismissed even
        // when returning from another screen.
        cancelNotification();
    }

    private void cancelNotification(){
        // A missing intent or a missing "NOTIFICATION_ID" both give 0, which means there is
        // nothing to cancel.
        int notificationId = getIntent() == null ? 0 : getIntent().getIntExtra("NOTIFICATION_ID", 0);
        if(notificationId != 0){
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null){
                notificationManager.cancel(notificationId);
            }
        }
    }

    private void showAccountDropdown(View parent) {
        if (userListPopup == null) {
            userListPopup = new LoggedUserPopup(this);
            userListPopup.setOnUserSelectedListener(this);
        }

        // Hides the soft keyboard first so it does not cover the list; a dropdown that is already
        // showing is left as it is.
        if (!userListPopup.isShowing()) {
            hideSoftKeyboard();
            userListPopup.showAsDropDown(parent, 0, 0);
            userListPopup.update();
        }
    }

    @Override
    public void onUserSelected(View v, LoginedUser user) {
        // Only the username is filled in; the password field keeps whatever it already holds.
        et_username2.setText(user.getUserName());
        mIvXiala.setSelected(false);
    }

    @Override
    public void onAllGranted() {
        // Resumes the action recorded by requestPermissions. In this class, only 3 (scan) is ever
        // requested.
        switch (pendingAction) {
            case 2:
                tryRegister();
                break;
            case 1:
                tryLogin();
                break;
            case 3:
                Intent scan = new Intent(this, CaptureActivity.class);
                startActivity(scan);
                break;
        }
    }

    @Override
    public void onRequestFinished(boolean allGranted) {

    }

    @Override
    public void onCancelled() {

    }

    private void requestPermissions(int action) {
        pendingAction = action;
        List<String> permissions = new ArrayList<>();
        // Scanning needs only camera permission; every other action asks for storage and audio
        // permissions together.
        if (action == 3) {
            permissions.addAll(Arrays.asList(PermissionGroups.CAMERA_PERMISSIONS));
        } else {
            permissions.addAll(Arrays.asList(PermissionGroups.STORAGE_PERMISSIONS));
            permissions.addAll(Arrays.asList(PermissionGroups.AUDIO_PERMISSIONS));
        }
        permissionHelper.requestPermissions(this, permissions.toArray(new String[permissions.size()]));
    }

    private void moveCursorToEnd(EditText editText, String text) {
        // Skips null fields and empty text, because there is no meaningful end position to move
        // to.
        if (editText == null || TextUtils.isEmpty(text)) {
            return;
        }
        editText.setSelection(text.length());
    }
}
