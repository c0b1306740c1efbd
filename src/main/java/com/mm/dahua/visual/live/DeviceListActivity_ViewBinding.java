/*
 * Wires DeviceListActivity to its layout. The constructor looks up each required view by id in the
 * given root, casts it and stores it in the activity's package-visible fields. It also attaches a
 * debouncing click listener on the left title view that forwards to the activity's onClick. unbind
 * reverses this by nulling those fields and detaching the listener, and it may succeed only once.
 */
package com.mm.dahua.visual.live;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
    private DeviceListActivity target;

    /**
     * Kept so that unbind can remove the click listener installed on it.
     */
    private View titleLeftView;

    public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a failed lookup reports
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.txt_title_left, "field 'txt_title_left' " +
                "and " +
                "method 'onClick'");
        target.txt_title_left = Utils.castView(view, R.id.txt_title_left, "field 'txt_title_left'"
                , TextView.class);
        titleLeftView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txt_title_middle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle,
                "field 'txt_title_middle'", TextView.class);
        target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right,
                "field 'iv_title_right'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.device_list_refresh_layout, "field 'refreshLayout'",
                SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.device_listview, "field " +
                "'listView'", ExpandableListView.class);
        target.fl_empty = Utils.findRequiredViewAsType(source, R.id.fl_empty,
                "field 'fl_empty'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DeviceListActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching a released
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_title_left = null;
        target.txt_title_middle = null;
        target.iv_title_right = null;

        target.refreshLayout = null;
        target.listView = null;
        target.fl_empty = null;

        // Detaching the listener drops its path back to the activity's onClick.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
