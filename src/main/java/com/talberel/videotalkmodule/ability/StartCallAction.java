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
        Object[] objects1 = this.state;
        // The indexes follow the array built in startVideoTalkCallInActivity. The objects argument
        // is ignored.
        VideoTalkModuleAbilityIndex.startVideoTalkCallImpl((Context) objects1[0], (String) objects1[1], (JoinPoint) objects1[2]);
        return null;
    }
}
