/*
 * Lets the user edit the server IP and ports and, on confirmation, points the business layer at
 * the new host. initData fills the fields from the logged-in user and remembers the starting IP
 * and SIP port. saveSettings checks the fields in order and stops at the first problem with a
 * toast; it then sets the host as ip:port, reinitialises the data server and closes. The back
 * button closes at once only when IP and port still equal the remembered values, and otherwise
 * asks for confirmation.
 */
package com.mm.dahua.visual.login;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.business.common.CommonModuleImpl;
import com.android.business.exception.BusinessException;
import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dahua.visual.application.MyApplication;
import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.util.DialogUtil;
import com.mm.dss.agile.vdp.cn.R;

import java.util.regex.Pattern;

public class ConfigActivity extends BaseActivity implements View.OnClickListener {


    private String ip;
    private int port;
    private String originalIp;
    private int originalPort;

    @BindView(R.id.back_to_login_btn)
    ImageView back_to_login_btn;
    @BindView(R.id.ip_edit)
    EditText ip_edit;
    @BindView(R.id.port_edit)
    EditText port_edit;
    @BindView(R.id.webport_edit)
    EditText webport_edit;
    @BindView(R.id.config_finish_btn)
    Button config_finish_btn;

    private boolean isValidIp(String ip) {
        String regex = "\\b((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\b";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(ip).matches();
    }

    private void saveSettings() {
        // This local shadows the ip field, so saving never changes the remembered values that the
        // back-button check uses.
        String ip = ip_edit.getText().toString();
        if (TextUtils.isEmpty(ip)) {
            uiHelper.showToastById(R.string.input_ip);
            return;
        } else if (!isValidIp(ip)) {
            uiHelper.showToastById(R.string.ip_error);
            return;
        }

        if(TextUtils.isEmpty(port_edit.getText().toString())){
            uiHelper.showToastById(R.string.input_port);
            return;
        }
        int port;
        try {
            // Only parsing is checked; text Integer.valueOf rejects, such as "80a", shows the same
            // input_port toast as an empty field.
            port = Integer.valueOf(port_edit.getText().toString());
        } catch (NumberFormatException e) {
            uiHelper.showToastById(R.string.input_port);
            return;
        }

        if(TextUtils.isEmpty(webport_edit.getText().toString())){
            uiHelper.showToastById(R.string.input_port);
            return;
        }
        try {
            // The web port is parsed only to validate it; its value is not used further in this
            // method.
            Integer.valueOf(webport_edit.getText().toString());
        } catch (NumberFormatException e) {
            uiHelper.showToastById(R.string.input_port);
            return;
        }

        //修改接口地址
        String url = ip + ":" + port;
        try {
            CommonModuleImpl.getInstance().setHost(url);
        } catch (BusinessException e) {
            e.printStackTrace();
        }

        //重新初始化接口
        MyApplication.getInstance().initDataServer();

        finish();
    }


    @Override
    protected void initData() {
        // With no logged-in user, ip stays null and port stays 0, so the IP and port fields start
        // empty.
        LoginedUser user = LoginManager.getInstance().getCurrentUser();
        if (null != user) {
            ip = user.getIp();
            originalIp = ip;
            port = user.getSipPort();
            originalPort = port;
            webport_edit.setText(String.valueOf(user.getWebPort()));
        }
        if (!TextUtils.isEmpty(ip)) {
            ip_edit.setText(ip);
            ip_edit.requestFocus();
            ip_edit.setSelection(ip_edit.length());
        }
        // A port of 0 means none is known, so the field is left empty rather than showing "0".
        if (0 != port) {
            port_edit.setText(String.valueOf(port));
        }
    }

    @Override
    protected void initListener() {
        back_to_login_btn.setOnClickListener(this);
        config_finish_btn.setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLayout() {
        // Binding must follow setContentView so the ids resolve in the inflated layout; the fields
        // are null until then.
        setContentView(R.layout.config_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_to_login_btn:
                // An originalPort of 0 is compared as "", matching the empty field initData
                // leaves. With no user, originalIp is null, and TextUtils.equals never treats null
                // as equal to the field's text, so back then always asks to confirm.
                if (TextUtils.equals(originalIp, ip_edit.getText().toString())
                        && (0 != originalPort ? String.valueOf(originalPort) : "").equals(port_edit.getText().toString())) {
                    finish();
                } else {
                    DialogUtil.createConfirmDialog(this, getResources().getString(R.string.sure_to_back),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                }
                break;

            case R.id.config_finish_btn:
                saveSettings();
                break;
            default:
                break;
        }
    }
}
