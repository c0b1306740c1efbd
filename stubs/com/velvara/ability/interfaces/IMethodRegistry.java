// Stands in for the module-routing "ability" runtime: records a method that an ability unit offers.
package com.velvara.ability.interfaces;

import com.velvara.ability.AbilityParam;

import java.util.List;

public interface IMethodRegistry {
    void registerMethod(String methodName, List<AbilityParam> params);
}
