/*
 * An AroundClosure: when the aspect proceeds, run reads its state array as the component list and
 * the join point, calls VisitorComponentAbilityIndex.addComponentInternal, and returns null.
 */
package com.android.dahua.visitorcomponent.ability;

import java.util.List;

public class AddComponentClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AddComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VisitorComponentAbilityIndex.addComponentInternal((List) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
