package com.mm.dahua.visual.message;

import static org.junit.Assert.assertEquals;

import com.android.business.group.GroupModuleImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import platformserver.PlatformServerRule;

/** The watcher has the door list load once the first login's channels are loaded, also after a logout. */
@RunWith(RobolectricTestRunner.class)
public class MessagePushWatcherTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    public static class Listener {
        final List<String> heard = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            heard.add(event);
        }
    }

    @Test
    public void aLoginAfterALogoutStillLoadsTheMessages() throws Exception {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            // the app's start, then a logout
            MessagePushWatcher.getInstance().init();
            MessagePushWatcher.getInstance().unregister();

            server.logIn();
            GroupModuleImpl.getInstance().reLoadGroupList(null);
            assertEquals(1, listener.heard.size());
            assertEquals("MESSAGE_LOAD", listener.heard.get(0));

            // a later channel load is no first login
            GroupModuleImpl.getInstance().reLoadGroupList(null);
            assertEquals(1, listener.heard.size());
        } finally {
            EventBus.getDefault().unregister(listener);
            MessagePushWatcher.getInstance().unregister();
        }
    }
}
