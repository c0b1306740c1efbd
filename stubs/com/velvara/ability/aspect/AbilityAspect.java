// Stands in for the module-routing "ability" runtime's aspect: the woven body of every @AUMethod
// index method hands its join point here, and the call goes to the ability unit named by the key.
package com.velvara.ability.aspect;

import com.velvara.ability.AbilityResult;
import com.velvara.ability.AbilityRouter;
import com.velvara.ability.annotation.AUMethod;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class AbilityAspect {
    private static final AbilityAspect INSTANCE = new AbilityAspect();

    public static AbilityAspect aspectOf() {
        return INSTANCE;
    }

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return invokeAbility(joinPoint);
    }

    /**
     * Calls the method of the same name on the unit, with the index method's arguments, and
     * returns the unit's return value. When the app has no such unit in this process, the index
     * method's own body runs instead.
     */
    public Object invokeAbility(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        String key = signature.getMethod().getAnnotation(AUMethod.class).key();
        AbilityResult result = AbilityRouter.invoke(key, signature.getName(), joinPoint.getArgs());
        if (result == null) {
            return joinPoint.proceed();
        }
        if (result.getCode() != 200) {
            throw new Exception(key + "." + signature.getName() + " failed with code " + result.getCode());
        }
        return result.getReturnParam() == null ? null : result.getReturnParam().getValue();
    }
}
