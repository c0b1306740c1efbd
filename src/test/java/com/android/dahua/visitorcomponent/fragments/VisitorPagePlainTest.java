package com.android.dahua.visitorcomponent.fragments;

import static com.android.dahua.visitorcomponent.VisitorTests.closePages;
import static com.android.dahua.visitorcomponent.VisitorTests.qrCode;
import static com.android.dahua.visitorcomponent.VisitorTests.show;
import static com.android.dahua.visitorcomponent.VisitorTests.text;
import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.VisitorInfo;
import com.android.dahua.visitorcomponent.activities.VisitorPassInfoActivity;
import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServerRule;

/** The visitor page on a platform before V8.000.0000003: the plain pass form and pass screen. */
@RunWith(RobolectricTestRunner.class)
public class VisitorPagePlainTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/visitor-plain-data.json");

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

    /** the page shown in the visitor page */
    private Fragment shown() {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (!child.isHidden()) {
                return child;
            }
        }
        return null;
    }

    private RecyclerView openRecords() throws Exception {
        ((RadioButton) page.requireView().findViewById(R.id.rb_record)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown().requireView().findViewById(R.id.rv_records);
    }

    private static String createOnServer(String name) throws Exception {
        VisitorInfo pass = new VisitorInfo();
        pass.setVisitorName(name);
        pass.setExpectArrivalTime("1800000000");
        pass.setExpectLeaveTime("1800003600");
        return DataAdapterImpl.getInstance().createVisitor(pass);
    }

    private VisitorPassFragment fillGoodForm() {
        VisitorPassFragment form = (VisitorPassFragment) shown();
        ((EditText) form.requireView().findViewById(R.id.et_visitor_name)).setText("Wang Wu");
        ((EditText) form.requireView().findViewById(R.id.et_tel)).setText("13900000000");
        ((CompoundButton) form.requireView().findViewById(R.id.sc_has_car)).setChecked(true);
        ((EditText) form.requireView().findViewById(R.id.et_plate_num)).setText("ZB54321");
        ((EditText) form.requireView().findViewById(R.id.et_id_num)).setText("330100199001011234");
        ((EditText) form.requireView().findViewById(R.id.et_remark)).setText("Delivery");
        return form;
    }

    @Test
    public void showsThePlainFormAndTheRecordsWithRefresh() throws Exception {
        assertTrue(shown() instanceof VisitorPassFragment);

        RecyclerView records = openRecords();
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        createOnServer("Zhang San");
        ((SmartRefreshLayout) shown().requireView().findViewById(R.id.srl_records)).autoRefresh();
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("Zhang San", ((TextView) records.getChildAt(0).findViewById(R.id.tv_visitor_name)).getText().toString());
        assertEquals(text(R.string.visitor_status_appointment), ((TextView) records.getChildAt(0).findViewById(R.id.tv_visitor_status)).getText().toString());
    }

    @Test
    public void eachFieldErrorGivesItsMessageAndSendsNothing() throws Exception {
        VisitorPassFragment form = fillGoodForm();
        String longText = new String(new char[101]).replace('\0', 'x');
        Object[][] errors = {
                {R.id.et_visitor_name, "", R.string.visitor_name_not_null},
                {R.id.et_visitor_name, "Wang<Wu>", R.string.visitor_name_special_not_allow},
                {R.id.et_visitor_name, longText, R.string.visitor_name_too_long},
                {R.id.et_plate_num, "", R.string.visitor_plate_not_null},
                {R.id.et_plate_num, "ZB;1", R.string.visitor_name_special_not_allow},
                {R.id.et_plate_num, longText, R.string.visitor_plate_too_long},
                {R.id.et_id_num, "33'01", R.string.visitor_name_special_not_allow},
                {R.id.et_id_num, longText, R.string.visitor_card_too_long},
                {R.id.et_tel, longText, R.string.visitor_tel_too_long},
                {R.id.et_remark, "<b>", R.string.visitor_name_special_not_allow},
                {R.id.et_remark, longText, R.string.visitor_remark_too_long},
        };
        for (Object[] error : errors) {
            EditText field = form.requireView().findViewById((Integer) error[0]);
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
        year.setValue(year.getValue() - 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.requireView().findViewById(R.id.btn_create_pass).performClick();
        assertEquals(text(R.string.visitor_time_error), toast());

        assertEquals(1, DataAdapterImpl.getInstance().queryAppUserVisitorRecords().size());
    }

    @Test
    public void goodFormCreatesThePassAndShowsItsQrCode() throws Exception {
        VisitorPassFragment form = fillGoodForm();
        form.requireView().findViewById(R.id.btn_create_pass).performClick();
        waitFor(() -> shadowOf(form.requireActivity()).peekNextStartedActivity() != null);

        Intent started = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(VisitorPassInfoActivity.class.getName(), started.getComponent().getClassName());
        VisitorInfo pass = DataAdapterImpl.getInstance().queryVisitor(started.getStringExtra("visitor_id"));
        assertEquals("Wang Wu", pass.getVisitorName());
        assertEquals("ZB54321", pass.getPlateNo());
        assertEquals("101", pass.getAuthInfo().getRoomId());
        assertEquals("", ((EditText) form.requireView().findViewById(R.id.et_visitor_name)).getText().toString());

        VisitorPassInfoActivity info = Robolectric.buildActivity(VisitorPassInfoActivity.class, started).setup().get();
        TextView name = info.findViewById(R.id.tv_visitor_name);
        waitFor(() -> "Wang Wu".equals(name.getText().toString()));
        assertEquals(pass.getAuthInfo().getQrcode(), qrCode(info.findViewById(R.id.img_qrcode)));
    }

    @Test
    public void passFromTheListIsCancelledAndInvitedAgain() throws Exception {
        String id = createOnServer("Zhang San");
        RecyclerView records = openRecords();
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        records.getChildAt(0).performClick();
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("Zhang San", ((VisitorInfo) started.getSerializableExtra("visitor_info")).getVisitorName());

        VisitorPassInfoActivity info = Robolectric.buildActivity(VisitorPassInfoActivity.class, started).setup().get();
        TextView share = info.findViewById(R.id.btn_share_visitor);
        info.findViewById(R.id.tv_visitor_expire).performClick();
        waitFor(() -> text(R.string.visitor_invite_again).equals(share.getText().toString()));
        assertEquals(text(R.string.visitor_pass_expired), toast());
        assertEquals("3", DataAdapterImpl.getInstance().queryVisitor(id).getStatus());

        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isFinishing());
        assertTrue(((RadioButton) page.requireView().findViewById(R.id.rb_pass)).isChecked());
        assertTrue(shown() instanceof VisitorPassFragment);
    }
}
