/*
 * AspectJ around-closure for getCallNumber; run passes the JoinPoint stored as state[0] to
 * getCallNumberImpl and returns its string.
 */
package com.talberel.videotalkmodule.ability;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallNumberAction extends AroundClosure {
    public CallNumberAction(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        return VideoTalkModuleAbilityIndex.getCallNumberImpl((JoinPoint) this.state[0]);

    }
}
