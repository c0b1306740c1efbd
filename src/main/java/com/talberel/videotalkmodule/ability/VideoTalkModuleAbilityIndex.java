/*
 * Static entry points through which this module calls the abilities listed in @AbilityRetrieve.
 * Each public method builds an AspectJ JoinPoint from a static part prepared on class load. It
 * wraps the arguments and that join point in the matching AroundClosure and passes the closure to
 * AbilityAspect.invokeAbility, then casts the returned value. If the closure itself runs, it ends
 * in the package-private *Impl method. Any Throwable is rethrown unchanged through sneakyThrow.
 * The static block must run before any entry point, and class initialisation guarantees that.
 */
package com.talberel.videotalkmodule.ability;

import android.content.Context;

import com.android.business.entity.LoginInfo;
import com.android.business.entity.UserInfo;
import com.velvara.ability.annotation.AUMethod;
import com.velvara.ability.annotation.AbilityRetrieve;
import com.velvara.ability.aspect.AbilityAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@AbilityRetrieve({
        "com.talberel.videotalkcomponent.ability.VideoTalkComponentAbility",
        "com.android.business.user.ability.UserModuleAbility"
})
public class VideoTalkModuleAbilityIndex {

    // The key names the ability this call is meant to reach.
    @AUMethod(
            key = "com.talberel.videotalkcomponent.ability.VideoTalkComponentAbility")
    public static void startVideoTalkCallInActivity(Context context, String vtCallNotifyInfo) throws Exception {
        try {
            // Both this and target are null because the method is static; the two arguments become
            // the join point's arguments.
            JoinPoint joinPoint = Factory.makeJP(startCallJoinPoint, null, null, context, vtCallNotifyInfo);
            AbilityAspect aspect = AbilityAspect.aspectOf();
            // The order must match StartCallAction, which reads the context, the info string and
            // then the join point.
            Object[] args = new Object[]{context, vtCallNotifyInfo, joinPoint};
            aspect.invokeAbility(new StartCallAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; declaring a return type only lets this line use
            // throw so the compiler sees the method end.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final void startVideoTalkCallImpl(Context context, String vtCallNotifyInfo, JoinPoint joinPoint) {
        //implement in here
    }

    @AUMethod(
            key = "com.android.business.user.ability.UserModuleAbility")
    public static UserInfo getUserInfo() throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(userInfoJoinPoint, null, null);
            AbilityAspect aspect = AbilityAspect.aspectOf();
            Object[] args = new Object[]{joinPoint};
            // The aspect's result is cast to UserInfo; a value of another type would fail with
            // ClassCastException here.
            return (UserInfo) aspect.invokeAbility(new UserInfoAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final UserInfo getUserInfoImpl(JoinPoint joinPoint) {
        //implement in here
        return null;
    }

    @AUMethod(
            key = "com.android.business.user.ability.UserModuleAbility")
    public static com.android.business.entity.LoginInfo getUserLoginInfo() throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(loginInfoJoinPoint, null, null);
            AbilityAspect aspect = AbilityAspect.aspectOf();
            Object[] args = new Object[]{joinPoint};
            // The cast is to the fully qualified LoginInfo, the same type as the imported one.
            return (com.android.business.entity.LoginInfo) aspect.invokeAbility(new LoginInfoAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final com.android.business.entity.LoginInfo getUserLoginInfoImpl(JoinPoint joinPoint) {
        //implement in here
        return null;
    }

    @AUMethod(
            key = "com.android.business.user.ability.UserModuleAbility")
    public static String getCallNumber() throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(callNumberJoinPoint, null, null);
            AbilityAspect aspect = AbilityAspect.aspectOf();
            Object[] args = new Object[]{joinPoint};
            // Whatever the aspect returns is cast to String, so a null result passes through as
            // null.
            return (String) aspect.invokeAbility(new CallNumberAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 内部实现请在此方法中实现
     */
    static final String getCallNumberImpl(JoinPoint joinPoint) {
        //implement in here
        return null;
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; T is
        // inferred unchecked at the call sites.
        throw (T) throwable;
    }

    // Static join point parts, one per entry point; they are assigned only in initJoinPoints.
    private static JoinPoint.StaticPart startCallJoinPoint;
    private static JoinPoint.StaticPart userInfoJoinPoint;
    private static JoinPoint.StaticPart loginInfoJoinPoint;
    private static JoinPoint.StaticPart callNumberJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records the source file name and declaring class that the signatures below
        // refer to.
        Factory factory = new Factory("VideoTalkModuleAbilityIndex.java", VideoTalkModuleAbilityIndex.class);
        // Modifier "9" is public (1) plus static (8). Parameter types and names are
        // colon-separated lists in matching order, and empty strings mean no parameters.
        startCallJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("9", "startVideoTalkCallInActivity", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "android.content.Context:java.lang.String", "context:vtCallNotifyInfo", "java.lang.Exception", "void"), 15);
        userInfoJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("9", "getUserInfo", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "", "", "java.lang.Exception", "com.android.business.entity.UserInfo"), 20);
        loginInfoJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("9", "getUserLoginInfo", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "", "", "java.lang.Exception", "com.android.business.entity.LoginInfo"), 25);
        callNumberJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("9", "getCallNumber", "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityIndex", "", "", "java.lang.Exception", "java.lang.String"), 30);
    }
}
