// Stands in for the module-routing "ability" runtime: an ability unit (the generated
// <ability class>$$AUImpl), which AbilityRouter brings up and calls by method name.
package com.velvara.ability.interfaces;

import android.content.Context;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityResult;

import java.util.List;

public interface IAbilityUnit extends IAbilityLifecycle {
    /** Registers the unit and its methods with AbilityRouter, through a method registry. */
    void registerUnit(Context context);

    AbilityResult onInvokeMethod(String methodName, List<AbilityParam> params) throws Exception;

    /** The ability's class name, by which index methods reach the unit. */
    String getAbilityKey();
}
