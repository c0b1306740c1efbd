// Stands in for the module-routing "ability" runtime's method registry: makes a unit known to
// AbilityRouter and records the methods it offers.
package com.velvara.ability.registry;

import android.content.Context;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityRouter;
import com.velvara.ability.interfaces.IAbilityUnit;
import com.velvara.ability.interfaces.IMethodRegistry;

import java.util.List;

public class MethodRegistry implements IMethodRegistry {
    private final IAbilityUnit unit;

    public MethodRegistry(Context context, IAbilityUnit unit) {
        this.unit = unit;
    }

    /** From here on the router sends calls for the unit's key to this unit, which has no methods yet. */
    public void init() {
        AbilityRouter.addUnit(unit);
    }

    @Override
    public void registerMethod(String methodName, List<AbilityParam> params) {
        AbilityRouter.addMethod(unit, methodName, params);
    }
}
