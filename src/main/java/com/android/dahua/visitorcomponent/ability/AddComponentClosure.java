package com.android.dahua.visitorcomponent.ability;

import java.util.List;

public class AddComponentClosure extends h.a.b.a.a {
    public AddComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VisitorComponentAbilityIndex.addComponentInternal((List) state[0], (h.a.a.a) state[1]);
        return null;
    }
}
