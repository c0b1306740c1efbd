/*
 * AspectJ around-closure for getUserLoginInfo; run passes the JoinPoint in state[0] to
 * getUserLoginInfoImpl and returns its result.
 */
package com.talberel.videotalkmodule.ability;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginInfoAction extends AroundClosure {
    public LoginInfoAction(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        return VideoTalkModuleAbilityIndex.getUserLoginInfoImpl((JoinPoint) this.state[0]);
    }
}
