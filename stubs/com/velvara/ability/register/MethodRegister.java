// Stands in for the module-routing "ability" runtime: the method registry under the other name
// that the video-talk module uses.
package com.velvara.ability.register;

import android.content.Context;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.interfaces.IAbilityUnit;
import com.velvara.ability.interfaces.IMethodRegister;
import com.velvara.ability.registry.MethodRegistry;

import java.util.List;

public class MethodRegister extends MethodRegistry implements IMethodRegister {
    public MethodRegister(Context context, IAbilityUnit unit) {
        super(context, unit);
    }

    @Override
    public void register(String methodName, List<AbilityParam> params) {
        registerMethod(methodName, params);
    }
}
