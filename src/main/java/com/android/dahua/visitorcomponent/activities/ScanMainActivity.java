/*
 * Shows a tab bar above a content area and swaps the chosen tab's fragment into that area.
 * initView builds the tab entities, here a single face-preview tab from FaceFragmentFactory, and
 * copies their fragments into the fragments list. It then creates tabs from a pager adapter over
 * that list, gives each tab a custom view with the entity's name, colours and top icon, and shows
 * the first fragment. Only after that does it register itself as the selection listener.
 * onTabSelected throttles switches and shows a camera-initialising loading message, which onEvent
 * dismisses once an event carrying face_module_status arrives; useEventBus opts in to receive
 * those events.
 */
package com.android.dahua.visitorcomponent.activities;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.android.dahua.visitorcomponent.R$color;
import com.android.dahua.visitorcomponent.R$drawable;
import com.android.dahua.visitorcomponent.R$id;
import com.android.dahua.visitorcomponent.R$layout;
import com.android.dahua.visitorcomponent.R$string;
import com.android.dahua.visitorcomponent.face.FaceFragmentFactory;
import com.talberel.dssdecouplelibrary.entity.TabEntity;
import com.talberel.uicommonlib.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import app.common.event.bus.core.EventData;

import java.util.ArrayList;
import java.util.List;

public class ScanMainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    /**
     * Shared with TabPagerAdapter; each index equals the matching tab's position and tag.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Epoch milliseconds of the last accepted switch; starting at 0 means the first real switch
     * always passes the time check.
     */
    private long lastSwitchTime = 0;
    private int selectedPosition = 0;//默认位置

    @Override
    public void refresh() {
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R$id.tablayout);

        List<TabEntity> tabEntities = new ArrayList<>();
        try {
            Fragment fg = FaceFragmentFactory.newInstance(FaceFragmentFactory.TYPE_FACE);
            int textColorRes = R$color.color_face_preview_text;
            tabEntities.add(new TabEntity(fg, getResources().getString(R$string.str_face),
                    androidx.core.content.ContextCompat.getColorStateList(this, textColorRes), R$drawable.selector_face_preview));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building the face tab failed, the screen is left without tabs or content.
        if (tabEntities.isEmpty()) {
            return;
        }
        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity tabEntity = tabEntities.get(i);
            fragments.add(tabEntity.getFragment());
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        ViewCompat.setElevation(tabLayout, 10);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorHeight(0);
        // Creates one tab per fragment; the adapter defines no page titles, so the custom views
        // set below supply the text.
        tabLayout.setTabsFromPagerAdapter(tabPagerAdapter);

        for (int i = 0; i < tabEntities.size(); i++) {
            TabEntity tabEntity = tabEntities.get(i);
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt == null) {
                continue;
            }
            // The tag carries the fragment index that onTabSelected reads back.
            tabAt.setTag(i);
            tabAt.setCustomView(R$layout.c_radio_button_layout);
            TextView radioButton = (TextView) tabAt.getCustomView().findViewById(R$id.tab_radio_btn);
            radioButton.setText(tabEntity.getName());
            radioButton.setTextColor(tabEntity.getColorSelector());
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat.getDrawable(this, tabEntity.getImg()), null, null);
        }
        //默认第一个Tab选中
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
        // The first fragment is placed directly rather than through onTabSelected, so no loading
        // message is shown for it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R$id.fl_content, fragments.get(0));
        transaction.commit();
        // Registered last, so selection changes during setup never reach onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        long now = System.currentTimeMillis();
        // Accepts a switch only if at least 1000 ms have passed since the last accepted one and
        // the tab differs from selectedPosition; for example, tapping another tab 400 ms after a
        // switch is ignored.
        if (now - lastSwitchTime >= 1000 && selectedPosition != tab.getPosition()) {
            lastSwitchTime = now;
        } else {
            return;
        }
        Integer pos = (Integer) tab.getTag();
        // Rejects tabs without an Integer tag or whose index falls outside fragments.
        if (pos == null || pos < 0 || pos >= fragments.size()) {
            return;
        }
        // Any loading message left from an earlier switch is cleared first; the new one stays
        // until onEvent sees face_module_status.
        uiHelper.dismissLoading();
        uiHelper.showLoadingWithText(R$string.str_init_camera);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R$id.fl_content, fragments.get(pos));
        transaction.commit();
        // Updated only for accepted switches; the throttle compares against it.
        selectedPosition = pos;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onEvent(EventData obj) {
        // Only the presence of face_module_status is checked, not its value; events without it are
        // ignored.
        if (obj.getValue("face_module_status") == null) {
            return;
        }
        uiHelper.dismissLoading();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initContentView() {
        setContentView(R$layout.activity_scan_main);
    }


    /**
     * Serves here only as the tab source for setTabsFromPagerAdapter; getCount, getItem and
     * instantiateItem all read the outer fragments list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments != null ? fragments.get(pos) : null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int pos = position;
            // A position at or beyond the size is taken modulo it; for example, with 5 fragments,
            // position 7 becomes 2.
            if (fragments.size() <= position) {
                pos = position % fragments.size();
            }
            return super.instantiateItem(container, pos);
        }
    }
}
