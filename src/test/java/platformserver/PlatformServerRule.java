package platformserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.common.BaseHandler;
import com.android.business.common.CommonModuleProxy;
import com.android.business.user.UserModuleProxy;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import modules.base.common.util.helper.PrefsHelper;

/**
 * Starts the platform server stand-in on a free loopback port with a data file from the test
 * resources, and sets the app up against it as the app's start and its login screen do: the
 * login settings (KEY_IP, KEY_WEB_PORT, "Protocel" 1001 for http), the platform adapter, the
 * environment, the user module, the data server and the host.
 */
public class PlatformServerRule extends ExternalResource {

    private final String dataFile;

    private PlatformServer server;

    /**
     * @param dataFile resource path, e.g. "/platformserver/test-data.json"
     */
    public PlatformServerRule(String dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        try (Reader data = new InputStreamReader(getClass().getResourceAsStream(dataFile), StandardCharsets.UTF_8)) {
            server = PlatformServer.start(data, new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }
        Context app = RuntimeEnvironment.getApplication();
        PrefsHelper prefs = PrefsHelper.getInstance(app);
        prefs.putString("KEY_IP", "127.0.0.1");
        prefs.putInt("KEY_WEB_PORT", server.port());
        prefs.putInt("Protocel", 1001);

        CommonModuleProxy.getInstance().setPlatformSDKPackageName(DataAdapterExpressImpl.class.getName());
        CommonModuleProxy.getInstance().initEnvironment(app);
        UserModuleProxy.instance().init();
        DataAdapterExpressImpl.getInstance().initServer(prefs.getString("KEY_IP"), prefs.getInt("KEY_WEB_PORT"));
        CommonModuleProxy.getInstance().setHost(prefs.getString("KEY_IP") + ":" + prefs.getInt("KEY_WEB_PORT"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Makes an asynchronous business call with a handler on the main looper and waits for the
     * message it gets.
     */
    public Message await(Consumer<BaseHandler> call) throws InterruptedException {
        final Message[] received = new Message[1];
        call.accept(new BaseHandler() {
            @Override
            public void handleBusiness(Message msg) {
                received[0] = Message.obtain(msg);
            }
        });
        for (long end = System.currentTimeMillis() + 10_000; received[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", received[0]);
        return received[0];
    }

    /** Logs in as the data files' owner account, as the login screen does, and waits for success. */
    public void logIn() throws InterruptedException {
        logIn("owner", "Owner2024");
    }

    /** Logs in as another account of the data file, as the login screen does, and waits for success. */
    public void logIn(String name, String password) throws InterruptedException {
        assertEquals(1, await(h -> UserModuleProxy.instance().asynLoginPlaintextPswd(name, password, 3, h)).what);
    }

    /** The door commands the server received, oldest first. */
    public List<JsonObject> doorCommands() {
        return server.doorCommands();
    }
}
