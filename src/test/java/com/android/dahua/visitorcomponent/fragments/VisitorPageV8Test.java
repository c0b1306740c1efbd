package com.android.dahua.visitorcomponent.fragments;

import static com.android.dahua.visitorcomponent.VisitorTests.closePages;
import static com.android.dahua.visitorcomponent.VisitorTests.qrCode;
import static com.android.dahua.visitorcomponent.VisitorTests.show;
import static com.android.dahua.visitorcomponent.VisitorTests.text;
import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.VisitorAuthInfo;
import com.android.business.entity.VisitorInfo;
import com.android.dahua.visitorcomponent.activities.VisitorPassInfoActivityV8;
import com.common.lib.base.util.TimeUtils;
import com.mm.dss.agile.vdp.cn.R;
import com.velvara.ui.title.CommonTitle;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import platformserver.PlatformServerRule;

/** The visitor page on a platform from V8.000.0000003: the V8 pass form and pass screen. */
@RunWith(RobolectricTestRunner.class)
public class VisitorPageV8Test {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private VisitorFragment page;

    @Before
    public void openThePage() throws Exception {
        server.logIn();
        page = show(VisitorFragment.newInstance());
    }

    @After
    public void closeThePage() {
        closePages();
    }

    private VisitorPassFragmentV8 form() {
        return (VisitorPassFragmentV8) page.getChildFragmentManager().findFragmentById(R.id.fl_content);
    }

    private VisitorPassFragmentV8 fillGoodForm() {
        VisitorPassFragmentV8 form = form();
        ((EditText) form.requireView().findViewById(R.id.et_visitor_name)).setText("Wang Wu");
        ((EditText) form.requireView().findViewById(R.id.et_email)).setText("wang@example.com");
        ((CompoundButton) form.requireView().findViewById(R.id.sc_has_car)).setChecked(true);
        ((EditText) form.requireView().findViewById(R.id.et_plate_num)).setText("ZB54321");
        return form;
    }

    /** Picks the item at this place in the picker the view opens. */
    private static void pick(VisitorPassFragmentV8 form, int viewId, int place) {
        form.requireView().findViewById(viewId).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(place);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent passScreen(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), VisitorPassInfoActivityV8.class)
                .putExtra("visitor_new", true).putExtra("visitor_id", id);
    }

    private static String createOnServer(String name, String useTimes) throws Exception {
        VisitorInfo pass = new VisitorInfo();
        pass.setVisitorName(name);
        pass.setExpectArrivalTime("1800000000");
        pass.setExpectLeaveTime("1800003600");
        pass.setAuthInfo(new VisitorAuthInfo());
        pass.getAuthInfo().setUseTimes(useTimes);
        return DataAdapterImpl.getInstance().createVisitor(pass);
    }

    @Test
    public void eachFieldErrorGivesItsMessageAndSendsNothing() throws Exception {
        VisitorPassFragmentV8 form = fillGoodForm();
        String longText = new String(new char[101]).replace('\0', 'x');
        String anHourAgo = TimeUtils.formatTime(System.currentTimeMillis() - 3600_000);
        Object[][] errors = {
                {R.id.et_visitor_name, "", R.string.visitor_name_not_null},
                {R.id.et_visitor_name, "Wang<Wu>", R.string.visitor_name_special_not_allow},
                {R.id.et_visitor_name, longText, R.string.visitor_name_too_long},
                {R.id.et_plate_num, "", R.string.visitor_plate_not_null},
                {R.id.et_plate_num, "ZB<1", R.string.visitor_name_special_not_allow},
                {R.id.et_plate_num, longText, R.string.visitor_plate_too_long},
                {R.id.et_id_num, "33>01", R.string.visitor_name_special_not_allow},
                {R.id.et_id_num, longText, R.string.visitor_card_too_long},
                {R.id.et_tel, longText, R.string.visitor_tel_too_long},
                {R.id.et_remark, "<b>", R.string.visitor_name_special_not_allow},
                {R.id.et_remark, longText, R.string.visitor_remark_too_long},
                {R.id.et_email, "wang@", R.string.visitor_invalid_email},
                {R.id.tv_expect_arrival_time, anHourAgo, R.string.visitor_arrival_time_earlier_than_current_time},
        };
        for (Object[] error : errors) {
            TextView field = form.requireView().findViewById((Integer) error[0]);
            String good = field.getText().toString();
            field.setText((String) error[1]);
            ShadowToast.reset();
            form.requireView().findViewById(R.id.btn_create_pass).performClick();
            assertEquals(text((Integer) error[2]), toast());
            field.setText(good);
        }

        // a leave time picked a year before the arrival
        form.requireView().findViewById(R.id.tv_expect_leave_time).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = (NumberPicker) ((LinearLayout) shadowOf(picker).getView()).getChildAt(0);
        year.setValue(year.getValue() - 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.requireView().findViewById(R.id.btn_create_pass).performClick();
        assertEquals(text(R.string.visitor_time_error), toast());

        assertEquals(1, DataAdapterImpl.getInstance().queryAppUserVisitorRecords().size());
    }

    @Test
    public void goodFormCreatesThePassWithVisitsAndFaceAndShowsItsQrCode() throws Exception {
        VisitorPassFragmentV8 form = fillGoodForm();
        pick(form, R.id.tv_visit_times, 1);
        pick(form, R.id.tv_choose_card_type, 4);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Bitmap face = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        form.onActivityResult(10, 10, new Intent().setData(Uri.parse(photo.getPath())));
        form.requireView().findViewById(R.id.btn_create_pass).performClick();
        waitFor(() -> shadowOf(form.requireActivity()).peekNextStartedActivity() != null);

        Intent started = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(VisitorPassInfoActivityV8.class.getName(), started.getComponent().getClassName());
        VisitorInfo pass = DataAdapterImpl.getInstance().queryVisitor(started.getStringExtra("visitor_id"));
        assertEquals("wang@example.com", pass.getEmail());
        assertEquals("4", pass.getIdType());
        assertEquals("2", pass.getAuthInfo().getUseTimes());
        assertFalse(pass.getAuthInfo().getFacePicture().isEmpty());
        // the V8 platform's default door rights
        assertTrue(pass.getRightInfo().getVtoChannelIds().contains("1000001$7$0$0"));

        VisitorPassInfoActivityV8 info = Robolectric.buildActivity(VisitorPassInfoActivityV8.class, started).setup().get();
        TextView name = info.findViewById(R.id.tv_visitor_name);
        waitFor(() -> "Wang Wu".equals(name.getText().toString()));
        assertEquals(pass.getAuthInfo().getQrcode(), qrCode(info.findViewById(R.id.img_qrcode)));
    }

    @Test
    public void passIsCancelledAndInvitedAgainIntoTheForm() throws Exception {
        String id = createOnServer("Zhang San", "3");
        VisitorPassInfoActivityV8 info = Robolectric.buildActivity(VisitorPassInfoActivityV8.class, passScreen(id)).setup().get();
        TextView share = info.findViewById(R.id.btn_share_visitor);
        waitFor(() -> text(R.string.visitor_send_to_visitor).equals(share.getText().toString()));

        info.findViewById(R.id.tv_visitor_expire).performClick();
        waitFor(() -> text(R.string.visitor_invite_again).equals(share.getText().toString()));
        assertEquals("3", DataAdapterImpl.getInstance().queryVisitor(id).getStatus());

        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isFinishing());
        assertEquals("Zhang San", ((EditText) form().requireView().findViewById(R.id.et_visitor_name)).getText().toString());
        assertEquals("3", ((TextView) form().requireView().findViewById(R.id.tv_visit_times)).getText().toString());
    }

    @Test
    public void qrCodeIsSavedAndSharedOnceStorageIsAllowed() throws Exception {
        VisitorPassInfoActivityV8 info = Robolectric.buildActivity(VisitorPassInfoActivityV8.class,
                passScreen(createOnServer("Zhang San", "1"))).setup().get();
        TextView save = ((CommonTitle) info.findViewById(R.id.title_pass_info)).getmText_Right();
        waitFor(() -> save.getVisibility() == TextView.VISIBLE);
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "visitor");

        save.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(toast());
        assertFalse(gallery.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(900); // the title's save button takes one tap in 800 ms
        save.performClick();
        assertEquals(text(R.string.visitor_qrcode_saved), toast());
        assertEquals(1, gallery.listFiles().length);

        info.findViewById(R.id.btn_share_visitor).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.mm.dss.agile.vdp.cn.provider/visitor_share/", picture.toString().replaceAll("[^/]*$", ""));
    }
}
