/*
 * Shows the settings/about screen. initView inflates the layout, binds the views through
 * ButterKnife, fills the title and a fixed version label, and starts an update check at once, so
 * the new-version dot shows the result without a tap. Clicks on the bound rows arrive in onClick,
 * which picks an action by comparing the clicked view with the bound fields. Exit asks for
 * confirmation, logs out on the server asynchronously, then logs out locally, clears data and
 * restarts the app process. The constructor also builds a message handler that opens the file at
 * filePath in an external viewer.
 */
package com.mm.dahua.visual.setting;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.business.common.BaseHandler;
import com.android.business.user.UserModuleProxy;
import com.talberel.agreement.AgreementManager;
import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.usermanual.UserManualActivity;
import com.mm.dahua.visual.util.UpdateChecker;
import com.mm.dss.agile.vdp.cn.R;

import java.io.File;

import lib.core.common.data.DataCleaner;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.txt_title_left)
    TextView txt_title_left;
    @BindView(R.id.txt_title_middle)
    TextView txt_title_middle;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.txt_version)
    TextView txt_version;
    @BindView(R.id.lly_help)
    LinearLayout lly_help;
    @BindView(R.id.lly_Privacy)
    LinearLayout lly_Privacy;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.ll_open_source_license)
    LinearLayout ll_open_source_license;

    @BindView(R.id.tv_check_version)
    TextView mTvCheckVersion;
    @BindView(R.id.version_dot)
    TextView mVersionDot;
    /**
     * Path of the document the constructor's handler opens. While it is null or empty, or names no
     * existing file, a what == 1 message does nothing.
     */
    private String filePath;

    /**
     * Starts the license screen on top of this one, so back returns here.
     */
    private void openOpenSourceLicense() {
        Intent intent = new Intent(this, OpenSourceLicenseActivity.class);
        startActivity(intent);
    }

    /**
     * Data is cleared first. The app's launcher entry is then started with
     * FLAG_ACTIVITY_CLEAR_TASK, and only after that is the current process killed. The start
     * request must be sent before killProcess, because nothing in this process runs after that
     * call.
     */
    private void restartApp() {
        DataCleaner.getInstance().clear();

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, which looks the views up in the
        // activity's content and throws if any required id is absent.
        setContentView(R.layout.activity_express_setting);
        ButterKnife.bind(this);
        //注册
        MyApplication.registerActivity(this);
        //初始化显示
        txt_title_left.setText("");
        txt_title_middle.setText(getString(R.string.setting_about));
        iv_title_right.setVisibility(View.GONE);
        // The version text is a literal, not read from the package info, so it changes only when
        // this line is edited.
        txt_version.setText("V2.000.0000006");
        // Calls the click handler directly, so the update check runs each time the view is
        // initialised and not only when the user taps it.
        onViewClicked();
    }

    @Override
    protected void initOther() {

    }

    /**
     * One handler serves five views. ButterKnife wires each id here, and the chain below tells
     * them apart by comparing view references with the bound fields, so an id added to this
     * annotation also needs its own branch.
     */
    @OnClick({R.id.txt_title_left, R.id.lly_help, R.id.lly_Privacy, R.id.ll_open_source_license, R.id.btn_exit})
    public void onClick(View view) {
        if (view == lly_help) {
            startActivity(new Intent(this, UserManualActivity.class));
        } else if (view == btn_exit) {
            // The negative button passes a null listener, which just dismisses the dialog. Only
            // the positive button starts logout.
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage(R.string.setting_exit_tip)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The loading indicator stays up until the logout callback runs; when
                            // the activity is already finishing that callback does not touch the
                            // indicator, but the local logout and restart still run.
                            uiHelper.showLoading();
                            // The callback ignores the message content: whether the server logout
                            // succeeds or fails, the local logout and the restart follow.
                            UserModuleProxy.instance().asynLogoutClearPswd(new BaseHandler() {
                                @Override
                                public void handleBusiness(Message message) {
                                    if (!isFinishing()) {
                                        uiHelper.dismissLoading();
                                    }
                                    // Local logout must come before restartApp, because restartApp
                                    // ends the process.
                                    LoginManager.getInstance().logout();
                                    restartApp();
                                }
                            });
                        }
                    }).create().show();
        } else if (view == txt_title_left) {
            finish();
        } else if (view == lly_Privacy) {
            AgreementManager.getInstance().openAgreement(this);
        } else if (view == ll_open_source_license) {
            openOpenSourceLicense();
        }
    }

    @OnClick(R.id.tv_check_version)
    public void onViewClicked() {
        // showLoading runs in onCheckStarted and dismissLoading only in onUpdateResult, so the
        // spinner goes away only if UpdateChecker calls both.
        UpdateChecker.checkForUpdate(this, new UpdateChecker.UpdateCallback() {
            @Override
            public void onCheckStarted() {
                uiHelper.showLoading();
            }

            @Override
            public void onUpdateResult(boolean hasUpdate) {
                // Once the activity is finishing, the result is dropped, including the dismiss,
                // since the window is going away.
                if (isFinishing()) {
                    return;
                }
                uiHelper.dismissLoading();
                // The null check covers a result that arrives after unbind has cleared the field.
                if (mVersionDot != null) {
                    // INVISIBLE rather than GONE keeps the dot's space, so the row does not shift
                    // when an update appears or goes away.
                    mVersionDot.setVisibility(hasUpdate ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    public SettingActivity() {
        // Opens the document at filePath when told to; the handler is not kept anywhere.
        new BaseHandler() {
            @Override
            public void handleBusiness(Message msg) {
                if (isFinishing()) {
                    return;
                }
                // Only what == 1 tries to open the file. Any other code shows the same toast used
                // when no viewer app exists.
                if (msg.what == 1) {
                    try {
                        if (TextUtils.isEmpty(filePath)) {
                            return;
                        }
                        File file = new File(filePath);
                        if (!file.exists()) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(SettingActivity.this, "com.mm.dss.agile.vdp.cn.provider", file);
                            intent.setDataAndType(contentUri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        }
                        startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        // startActivity throws this when no installed app handles a view intent
                        // for this MIME type.
                        uiHelper.showToastById(R.string.choose_app_null);
                    }
                } else {
                    uiHelper.showToastById(R.string.choose_app_null);
                }
            }
        };
    }

}
