/*
 * Lets the user enter the server address, web port and room id, then stores them and sets up the
 * data server again. initContent binds the views and fills them from LoginManager's server URL,
 * and onNewIntent refills them when the activity receives a new intent. Confirming parses the
 * port, saves the config through LoginManager, records the HTTP or HTTPS choice in preferences and
 * in the environment info, calls initDataServer and closes the screen. The QR-code view opens the
 * scanner activity.
 */
package com.mm.dahua.visual.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import modules.base.common.util.helper.PrefsHelper;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.common.CommonModuleProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.uicommonlib.base.BaseActivity;
import com.google.zxing.activity.CaptureActivity;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dss.agile.vdp.cn.R;

public class LoginConfigActivity  extends BaseActivity {
    @BindView(R.id.et_ip)
    protected EditText et_ip;
    @BindView(R.id.et_port)
    protected EditText et_port;
    @BindView(R.id.et_roomid)
    protected EditText et_roomid;
    @BindView(R.id.btn_confirm)
    protected Button btn_confirm;
    @BindView(R.id.iv_qrcode)
    protected TextView iv_qrcode;
    private boolean useHttps = true;

    // Saved value has the form [http://|https://]ip:port:roomid
    private void loadSavedConfig() {
        String saved = LoginManager.getInstance().getServerUrl();
        if (!TextUtils.isEmpty(saved) && saved.contains(":")) {
            if (saved.contains("http://")) {
                useHttps = false;
                saved = saved.replace("http://", "");
            }
            else if (saved.contains("https://")) {
                useHttps = true;
                saved = saved.replace("https://", "");
            }
            String [] parts = saved.split(":");
            if (parts != null && parts.length >= 3) {
                et_ip.setText(parts[0]);
                et_port.setText(parts[1]);
                et_roomid.setText(parts[2]);
            }
        }
    }

    @Override
    protected void onStartBase() {

    }

    @Override
    protected void onStopBase() {

    }

    @Override
    protected void onReadyBase() {

    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_express_login_config);
        ButterKnife.bind(this);

        loadSavedConfig();
    }

    @OnClick({R.id.btn_confirm, R.id.iv_qrcode})
    public void onClick(View view) {
        if (view == btn_confirm) {
            String ip = et_ip.getText().toString().trim();
            // The SIP port cannot be edited here and is always saved as 9000.
            int sipPort = 9000;
            int webPort;
            try {
                // A blank or non-numeric port shows a toast and returns before anything is saved.
                webPort = Integer.valueOf(et_port.getText().toString().trim());
            }
            catch (NumberFormatException e) {
                uiHelper.showToastById(R.string.input_port);
                return;
            }
            String roomid = et_roomid.getText().toString().trim();

            LoginManager.getInstance().saveServerConfig(ip, sipPort, webPort, roomid);
            try {
                // Stores one of two values under "Protocel" depending on useHttps, then pushes the
                // same choice into the environment info. A BusinessException is only printed, and
                // the steps after it still run.
                PrefsHelper.getInstance(this).putInt("Protocel", useHttps ? 1002 : 1001);
                EnvironmentInfo environmentInfo = CommonModuleProxy.getInstance().getEnvironmentInfo();
                environmentInfo.setHttps(useHttps);
                DataAdapterExpressImpl.getInstance().initEnvironmentInfo(environmentInfo);
            }
            catch (BusinessException e) {
                e.printStackTrace();
            }

            // The data server is set up again only after the new config and protocol have been
            // stored.
            MyApplication.getInstance().initDataServer();

            finish();
        }
        else if (view == iv_qrcode) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Refills the fields from the stored URL whenever the activity receives a new intent.
        loadSavedConfig();
    }
}
