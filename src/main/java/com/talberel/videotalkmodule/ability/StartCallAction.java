/*
 * AspectJ around-closure for startVideoTalkCallInActivity: state holds the context, call notify
 * info and JoinPoint in that order. run passes them to startVideoTalkCallImpl and returns null.
 */
package com.talberel.videotalkmodule.ability;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCallAction extends AroundClosure {
    public StartCallAction(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        VideoTalkModuleAbilityIndex.startVideoTalkCallImpl((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
