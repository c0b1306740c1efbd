// Stands in for the module-routing "ability" runtime: start and stop of an ability.
package com.velvara.ability.interfaces;

import android.content.Context;

public interface IAbilityLifecycle {
    void initUnit(Context context, String extra);

    void unInitUnit();
}
