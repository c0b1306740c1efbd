package com.mm.dahua.visual.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The open-source licences page. */
@RunWith(RobolectricTestRunner.class)
public class OpenSourceLicenseActivityTest {

    @Test
    public void loadsTheLicencePageFromTheAssets() throws Exception {
        OpenSourceLicenseActivity activity = Robolectric.buildActivity(OpenSourceLicenseActivity.class).setup().get();

        ViewGroup container = activity.findViewById(R.id.lly_open_source_license);
        WebView page = (WebView) container.getChildAt(0);
        assertEquals("file:///android_asset/license/open_source_license.html", shadowOf(page).getLastLoadedUrl());
        activity.getAssets().open("license/open_source_license.html").close();
    }
}
