package com.talberel.videotalkmodule.sip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.google.gson.Gson;
import com.mm.dahua.sipbaseadaptermodule.info.LiveStreamInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.sipStack.DoorStation;
import com.mm.sipStack.SipCall;
import com.mm.sipStack.SipComponent;
import com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityProvider;
import com.velvara.ability.AbilityRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import platformserver.PlatformServerRule;

/**
 * The SIP session after a login, as the login screen sets it up: the port from the platform
 * server, the registration, and a door station's call reaching the home screen as a broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class SipSessionTest {

    private static final String CALL_NUMBER = "1#1#101#1";

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logInAndConnect() throws Exception {
        AbilityRouter.init(app);
        AbilityRouter.initAbilityUnit();
        server.logIn();
        // LoginActivity.connectVideoTalkServer
        int port = Integer.valueOf(DataAdapterExpressImpl.getInstance().getServiceStatus());
        VideoTalkModuleAbilityProvider.getInstance().connectSCS(app, port);
    }

    @After
    public void disconnect() {
        VideoTalkModuleAbilityProvider.getInstance().uninit();
    }

    @Test
    public void registersTheCallNumberOnTheServersSipPort() {
        SipComponent sip = SipComponent.registered(CALL_NUMBER);
        assertEquals("127.0.0.1", sip.getServerIp());
        assertEquals(5090, sip.getServerPort());

        VideoTalkModuleAbilityProvider.getInstance().uninit();
        assertNull(SipComponent.registered(CALL_NUMBER));
    }

    @Test
    public void doorStationsCallBecomesTheCallInBroadcast() {
        int cid = new DoorStation("8001", 20000, 20002).call(CALL_NUMBER);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent callIn = sent.get(sent.size() - 1);
        assertEquals("ACTION_VT_CALLIN", callIn.getAction());
        VtCallNotifyInfo info = new Gson().fromJson(callIn.getStringExtra("KEY_VT_CALL_INFO"), VtCallNotifyInfo.class);
        assertEquals(cid, info.getCallId());
        LiveStreamInfo stream = new Gson().fromJson(info.getLiveStreamInfo(), LiveStreamInfo.class);
        assertEquals("8001", stream.getDeviceID());
        assertEquals(20000, stream.getSendAudioStreamPort());
        assertEquals(SipCall.State.RINGING, SipComponent.registered(CALL_NUMBER).getCall(cid).getState());
    }
}
