/*
 * Routes AddComponent calls through the ability aspect. The static initialiser builds the
 * join-point static part once. Each call wraps the list in a join point and an AddComponentClosure
 * and hands them to AbilityAspect.around. The local body reached by proceeding,
 * addComponentInternal, is empty, so any effect of a call comes from what the aspect does with the
 * closure.
 */
package com.android.dahua.visitorcomponent.ability;

import com.velvara.ability.annotation.AUMethod;
import com.velvara.ability.annotation.AbilityRetrieve;
import com.velvara.ability.aspect.AbilityAspect;
import com.talberel.dssdecouplelibrary.entity.ComponentEntity;

import java.util.List;

@AbilityRetrieve("com.android.dahua.visitorcomponent.ability.VisitorComponentAbility")
public class VisitorComponentAbilityIndex {
    /**
     * Built once in the static block and shared by every AddComponent call.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart addComponentStaticPart = null;

    static {
        initJoinPointFactory();
    }

    @AUMethod(key = "com.android.dahua.visitorcomponent.ability.VisitorComponentAbility")
    public static void AddComponent(List<ComponentEntity> componentEntityList) throws Exception {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(addComponentStaticPart, null, null, componentEntityList);
            AbilityAspect aspect = AbilityAspect.aspectOf();
            // Order matters: AddComponentClosure.run reads the list from index 0 and the join
            // point from index 1.
            Object[] args = new Object[]{componentEntityList, joinPoint};
            aspect.around(new AddComponentClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            // rethrow throws e itself through an unchecked generic cast, so the aspect's errors
            // reach the caller unwrapped; the outer throw is never reached.
            throw rethrow(e);
        }
    }

    private static void initJoinPointFactory() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorComponentAbilityIndex.java", VisitorComponentAbilityIndex.class);
        // Describes AddComponent's signature for the join points; it must stay in step with the
        // method's declared name, parameter and exception.
        addComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "AddComponent", "com.android.dahua.visitorcomponent.ability.VisitorComponentAbilityIndex", "java.util.List", "componentEntityList", "java.lang.Exception", "void"), 21);
    }

    static final void addComponentInternal(List componentEntityList, org.aspectj.lang.JoinPoint joinPoint) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
