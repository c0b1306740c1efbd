package com.android.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.text.TextUtils;

import com.android.business.common.CommonModuleProxy;
import com.android.business.common.ErrorCodeParser;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.videotalkmodule.VideoTalkRequester;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platformserver.PlatformServerRule;

/** Logging in to the platform server stand-in through the user module, as the login screen does. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private Message login(String userName, String password) throws InterruptedException {
        return server.await(h -> UserModuleProxy.instance().asynLoginPlaintextPswd(userName, password, 3, h));
    }

    @Test
    public void rightPasswordLogsInWithTheSessionToken() throws Exception {
        Message msg = login("owner", "Owner2024");

        assertEquals(1, msg.what);
        UserInfo info = (UserInfo) msg.obj;
        assertEquals("1001", info.userId);
        assertSame(info, UserModuleProxy.instance().getUserInfo());
        String token = CommonModuleProxy.getInstance().getEnvironmentInfo().getRestToken();
        assertFalse(TextUtils.isEmpty(token));
        assertEquals(token, info.getExtandAttributeValue("token"));
        // a call that needs the session
        assertEquals("1", server.await(h -> UserModuleProxy.instance().asynGetUserSubscribeStatus(h)).obj);
    }

    @Test
    public void wrongPasswordGivesThePlatformsError() throws Exception {
        Message msg = login("owner", "Wrong2024");

        assertTrue(msg.what != 1);
        assertEquals(2010, msg.arg1);
        BusinessException e = (BusinessException) msg.obj;
        assertEquals(2010, new JSONObject(e.errorDescription).getInt("code"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.username_password_error), ErrorCodeParser.getErrorDesc(2011));
    }

    @Test
    public void registeredUserLogsInWithTheRoomsNextCallNumber() throws Exception {
        Message registered = server.await(h -> VideoTalkRequester.getInstance().registerVideoTalkUser("newowner", "Newowner2024", "1#1#101", h));
        assertEquals(1, registered.what);

        Message msg = login("newowner", "Newowner2024");

        assertEquals(1, msg.what);
        assertEquals(registered.obj, ((UserInfo) msg.obj).userId);
        assertEquals("1#1#101#2", UserModuleImpl.getInstance().getCallNumber());
    }
}
