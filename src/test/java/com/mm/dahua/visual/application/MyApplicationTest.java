package com.mm.dahua.visual.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mm.dahua.visual.keepservice.VTSKeepAliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The set-up that the login screen asks of the application. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void initModulesStartsTheKeepAliveServicesOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.initModules();
        app.initModules();

        List<String> started = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent() == null ? null : i.getComponent().getClassName());
        }
        assertEquals(1, Collections.frequency(started, VTSKeepAliveService.class.getName()));
        assertEquals(1, Collections.frequency(started, ForegroundService.class.getName()));
        assertEquals(1, Collections.frequency(started, RestHeartbeatService.class.getName()));
    }
}
