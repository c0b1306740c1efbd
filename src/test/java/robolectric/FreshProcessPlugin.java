package robolectric;

import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;
import com.talberel.dhpush.DHPushManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;

import modules.base.common.util.helper.PrefsHelper;

/**
 * Robolectric creates the application (MyApplication) anew for every test but keeps the test
 * JVM's static state. A real start has a new process, so before each test's application this
 * drops what the app keeps for the life of its process and builds once: the two event buses and
 * their subscribers (the start subscribes the account-status notifier once), the preferences store and the database (both
 * bound to the first application and its files), the login state and the push manager (which
 * tracks the screens of its process).
 */
public class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        clear(EventBus.class, "defaultInstance");
        clear(PrefsHelper.class, "instance");
        clear(VisualDao.DaoProvider.class, "instance");
        clear(LoginManager.class, "instance");
        clear(DHPushManager.class, "instance");
        try {
            Field subscribers = app.common.event.bus.core.EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((List<?>) subscribers.get(app.common.event.bus.core.EventBus.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> owner, String field) {
        try {
            Field instance = owner.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
