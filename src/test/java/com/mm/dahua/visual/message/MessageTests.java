package com.mm.dahua.visual.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowAlertDialog;

/** What the message tests share: the lists' rows and refresh layouts, the shown children, the time picker. */
final class MessageTests {

    private MessageTests() {
    }

    /** The list's rows, -1 before it has an adapter. */
    static int rows(Fragment list) {
        ListAdapter adapter = ((ListView) list.requireView().findViewById(R.id.listview)).getAdapter();
        return adapter == null ? -1 : adapter.getCount();
    }

    /** The text of a view of the list's row. */
    static String row(Fragment list, int position, int viewId) {
        ListView listView = list.requireView().findViewById(R.id.listview);
        View row = listView.getAdapter().getView(position, null, listView);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    static SmartRefreshLayout refresh(Fragment list) {
        return list.requireView().findViewById(R.id.smart_refresh_layout);
    }

    static int visibility(Fragment list, int viewId) {
        return list.requireView().findViewById(viewId).getVisibility();
    }

    /** The fragment of that class in the activity's fragment manager, where the message screens add their lists. */
    static <T extends Fragment> T child(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Taps the time row and picks year, month (1-12), day, hour and minute in the picker. */
    static void pick(View timeRow, int... values) {
        timeRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout columns = (LinearLayout) shadowOf(dialog).getView();
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) columns.getChildAt(i)).setValue(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
