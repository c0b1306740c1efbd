/*
 * Looks up the sixteen views the fragment declares with @BindView under the given root and assigns
 * them to its fields; unbind clears the same fields. No listeners are attached here, because the
 * fragment registers its own in initListener, so unbind has none to remove.
 */
package com.mm.dahua.visual.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.dahua.visual.view.RoundImageView;
import com.mm.dss.agile.vdp.cn.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it is null after unbind.
     */
    private SettingFragment target;

    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if the id is missing or the
        // view is of a different type.
        target.txt_title_left = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txt_title_left'", TextView.class);
        target.txt_title_middle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txt_title_middle'", TextView.class);
        target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RoundImageView.class);
        target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
        target.txt_logintime = Utils.findRequiredViewAsType(source, R.id.txt_logintime, "field 'txt_logintime'", TextView.class);
        target.switch_setting_event_subscibe = Utils.findRequiredViewAsType(source, R.id.switch_setting_event_subscibe, "field 'switch_setting_event_subscibe'", SwitchCompat.class);
        target.switch_setting_stream_encryption = Utils.findRequiredViewAsType(source, R.id.switch_setting_stream_encryption, "field 'switch_setting_stream_encryption'", SwitchCompat.class);
        target.switch_setting_messageaudio = Utils.findRequiredViewAsType(source, R.id.switch_setting_messageaudio, "field 'switch_setting_messageaudio'", SwitchCompat.class);
        // lly_gesture and lly_finger are declared as plain View, so findRequiredView is used
        // directly with no type cast.
        target.lly_gesture = Utils.findRequiredView(source, R.id.lly_gesture, "field 'lly_gesture'");
        target.tv_enable_gesture = Utils.findRequiredViewAsType(source, R.id.tv_enable_gesture, "field 'tv_enable_gesture'", TextView.class);
        target.lly_finger = Utils.findRequiredView(source, R.id.lly_finger, "field 'lly_finger'");
        target.tv_enable_finger = Utils.findRequiredViewAsType(source, R.id.tv_enable_finger, "field 'tv_enable_finger'", TextView.class);
        target.lly_setting = Utils.findRequiredViewAsType(source, R.id.lly_setting, "field 'lly_setting'", LinearLayout.class);
        target.ll_qr_code = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'll_qr_code'", LinearLayout.class);
        target.txtSipID = Utils.findRequiredViewAsType(source, R.id.txt_sip_id, "field 'txtSipID'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied before the field is cleared. A second unbind sees null and throws.
        SettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields lets the fragment outlive its view hierarchy without still
        // referencing it.
        target.txt_title_left = null;
        target.txt_title_middle = null;
        target.iv_title_right = null;
        target.iv_image = null;
        target.txt_username = null;
        target.txt_logintime = null;
        target.switch_setting_event_subscibe = null;
        target.switch_setting_stream_encryption = null;
        target.switch_setting_messageaudio = null;
        target.lly_gesture = null;
        target.tv_enable_gesture = null;
        target.lly_finger = null;
        target.tv_enable_finger = null;
        target.lly_setting = null;
        target.ll_qr_code = null;
        target.txtSipID = null;
    }
}
