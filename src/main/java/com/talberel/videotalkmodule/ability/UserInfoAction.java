/*
 * AspectJ around-closure for getUserInfo; run passes the JoinPoint in state[0] to getUserInfoImpl
 * and returns the UserInfo.
 */
package com.talberel.videotalkmodule.ability;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoAction extends AroundClosure {
    public UserInfoAction(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        return VideoTalkModuleAbilityIndex.getUserInfoImpl((JoinPoint) this.state[0]);
    }
}
