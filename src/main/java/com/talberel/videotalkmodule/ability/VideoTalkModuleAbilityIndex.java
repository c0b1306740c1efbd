package com.talberel.videotalkmodule.ability;

import android.content.Context;

import com.android.business.entity.LoginInfo;
import com.android.business.entity.UserInfo;
import com.velvara.ability.annotation.AUMethod;
import com.velvara.ability.annotation.AbilityRetrieve;
import com.velvara.ability.aspect.AbilityAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each AUMethod key below names one of these retrieved abilities.
 */
@AbilityRetrieve({
        "com.talberel.videotalkcomponent.ability.VideoTalkComponentAbility",
        "com.android.business.user.ability.UserModuleAbility"
})
public class VideoTalkModuleAbilityIndex {

    // The call is wrapped in a join point and closure and handed to AbilityAspect, which decides
    // whether startVideoTalkCallImpl runs.
    @AUMethod(
            key = "com.talberel.videotalkcomponent.ability.VideoTalkComponentAbility")
    public static void startVideoTalkCallInActivity(Context context, String vtCallNotifyInfo) throws Exception {
        try {
            JoinPoint _CLIM = Factory.makeJP(startCallJoinPoint, null, null, context, vtCallNotifyInfo);
            AbilityAspect _AUA = AbilityAspect.aspectOf();
            // The order here (context, text, join point) must match the indexes StartCallAction
            // reads: 0, 1 and 2.
            Object[] _AUP = new Object[]{context, vtCallNotifyInfo, _CLIM};
            _AUA.invokeAbility(new StartCallAction(_AUP).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // The original throwable, checked or not, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final void startVideoTalkCallImpl(Context context, String vtCallNotifyInfo, JoinPoint _CLIM) {
        //implement in here
    }

    @AUMethod(
            key = "com.android.business.user.ability.UserModuleAbility")
    public static UserInfo getUserInfo() throws Exception {
        try {
            JoinPoint _CLIM = Factory.makeJP(userInfoJoinPoint, null, null);
            AbilityAspect _AUA = AbilityAspect.aspectOf();
            Object[] _AUP = new Object[]{_CLIM};
            return (UserInfo) _AUA.invokeAbility(new UserInfoAction(_AUP).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final UserInfo getUserInfoImpl(JoinPoint _CLIM) {
        //implement in here
        return null;
    }

    @AUMethod(
            key = "com.android.business.user.ability.UserModuleAbility")
    public static com.android.business.entity.LoginInfo getUserLoginInfo() throws Exception {
        try {
            JoinPoint _CLIM = Factory.makeJP(loginInfoJoinPoint, null, null);
            AbilityAspect _AUA = AbilityAspect.aspectOf();
            Object[] _AUP = new Object[]{_CLIM};
            return (com.android.business.entity.LoginInfo) _AUA.invokeAbility(new LoginInfoAction(_AUP).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final com.android.business.entity.LoginInfo getUserLoginInfoImpl(JoinPoint _CLIM) {
        //implement in here
        return null;
    }

    @AUMethod(
            key = "com.android.business.user.ability.UserModuleAbility")
    public static String getCallNumber() throws Exception {
        try {
            JoinPoint _CLIM = Factory.makeJP(callNumberJoinPoint, null, null);
            AbilityAspect _AUA = AbilityAspect.aspectOf();
            Object[] _AUP = new Object[]{_CLIM};
            return (String) _AUA.invokeAbility(new CallNumberAction(_AUP).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final String getCallNumberImpl(JoinPoint _CLIM) {
        //implement in here
        return null;
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so this cast does nothing at runtime and any throwable passes through. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    // These fields have no initialisers. The static block below therefore sets them once, at class
    // initialisation, before any public method can read them. Adding initialisers after the block
    // would overwrite its work.
    private static JoinPoint.StaticPart startCallJoinPoint;
    private static JoinPoint.StaticPart userInfoJoinPoint;
    private static JoinPoint.StaticPart loginInfoJoinPoint;
    private static JoinPoint.StaticPart callNumberJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory _CLIB = new Factory("VideoTalkModuleAbilityIndex.java", VideoTalkModuleAbilityIndex.class);
        // Each signature must match its public method's name, class, parameter types and names,
        // exception and return type. "9" is the modifier mask for public static (1 | 8).
        startCallJoinPoint = _CLIB.makeSJP(
                "method-execution", _CLIB.makeMethodSig("9", "startVideoTalkCallInActivity", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "android.content.Context:java.lang.String", "context:vtCallNotifyInfo", "java.lang.Exception", "void"), 15);
        userInfoJoinPoint = _CLIB.makeSJP(
                "method-execution", _CLIB.makeMethodSig("9", "getUserInfo", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "", "", "java.lang.Exception", "com.android.business.entity.UserInfo"), 20);
        loginInfoJoinPoint = _CLIB.makeSJP(
                "method-execution", _CLIB.makeMethodSig("9", "getUserLoginInfo", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "", "", "java.lang.Exception", "com.android.business.entity.LoginInfo"), 25);
        callNumberJoinPoint = _CLIB.makeSJP(
                "method-execution", _CLIB.makeMethodSig("9", "getCallNumber", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "", "", "java.lang.Exception", "java.lang.String"), 30);
    }
}
