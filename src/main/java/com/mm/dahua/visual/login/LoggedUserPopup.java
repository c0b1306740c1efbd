/*
 * Shows a full-width dropdown list of users who logged in before, read from VisualDao, and reports
 * the tapped one to an optional listener. The constructor inflates the layout and builds the list
 * and adapter once. update() re-reads the users into the same list the adapter reads, so callers
 * refresh the popup by calling update() rather than building a new one. On API 24 and above,
 * showAsDropDown shrinks the height to the space below the anchor. Tapping a row notifies the
 * listener and then dismisses the popup.
 */
package com.mm.dahua.visual.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.List;

public class LoggedUserPopup extends PopupWindow {
    private View contentView;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Backing list shared with the adapter; it is refilled in place and never replaced, so the
     * adapter always reads the current contents.
     */
    private List<LoginedUser> users;
    private BaseAdapter adapter;
    private OnUserSelectedListener listener;
    ListView listView;

    public LoggedUserPopup(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.popup_logined, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // A transparent background means only the inflated layout's own drawing is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);

        initViews();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The height becomes the display height minus the anchor's visible bottom edge, so the
        // popup fills only the area under the anchor; for example, a 1920-pixel display and an
        // anchor ending at 600 give 1320. Older versions keep the MATCH_PARENT height set in the
        // constructor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            super.showAsDropDown(anchor, xoff, yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void update() {
        super.update();

        // The list is refilled before the adapter is notified, so the redrawn rows come from the
        // fresh contents.
        reloadUsers();
        adapter.notifyDataSetChanged();
    }

    private void reloadUsers() {
        List<LoginedUser> loginedUsers = VisualDao.DaoProvider.getInstance(context).getLoginedUsers();
        // Clearing first means a null result from the DAO leaves an empty list rather than stale
        // users.
        users.clear();
        if (loginedUsers != null) {
            users.addAll(loginedUsers);
        }
    }

    private void initViews() {
        users = new ArrayList<LoginedUser>();
        reloadUsers();

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return users.size();
            }

            @Override
            public Object getItem(int position) {
                return users.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The row position doubles as the id, so ids do not stay fixed across reloads.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as is; only the name text is rebound for the new
                // position.
                if (convertView == null) {
                    convertView = LoggedUserPopup.this.inflater.inflate(R.layout.item_logined, null);
                }

                TextView tvName = (TextView) convertView.findViewById(R.id.tv_login_name);
                tvName.setText(users.get(position).getUserName());

                return convertView;
            }
        };

        listView = (ListView)contentView.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is optional, and the popup is dismissed after a tap whether or not
                // one is set.
                if (listener != null) {
                    listener.onUserSelected(view, users.get(position));
                }

                LoggedUserPopup.this.dismiss();
            }
        });
    }

    public interface OnUserSelectedListener {
        void onUserSelected(View view, LoginedUser user);
    }

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        this.listener = listener;
    }
}
