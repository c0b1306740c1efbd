package modules.base.common.util.helper;

import android.app.Application;

import com.velvara.ability.AbilityRouter;

/**
 * Starts the base SDK: the ability runtime through which the modules call each other.
 */
public class SdkBootstrap {

    public static void init(Application application) {
        AbilityRouter.init(application);
    }
}
