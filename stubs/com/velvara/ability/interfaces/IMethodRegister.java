// Stands in for the module-routing "ability" runtime: the method registry under its other name.
package com.velvara.ability.interfaces;

import com.velvara.ability.AbilityParam;

import java.util.List;

public interface IMethodRegister {
    void register(String methodName, List<AbilityParam> params);
}
