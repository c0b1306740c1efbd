/*
 * Receives AddComponent calls forwarded by AbilityTransfer and adds the given components to the
 * shared ComponentRegistry; the RegMethod annotation marks the method for the ability framework.
 */
package com.android.dahua.visitorcomponent.ability;

import com.android.dahua.visitorcomponent.manager.ComponentRegistry;
import com.velvara.ability.annotation.RegMethod;
import com.talberel.dssdecouplelibrary.entity.ComponentEntity;

import java.util.List;

public class VisitorComponentAbilityProvider {
    @RegMethod
    public void AddComponent(List<ComponentEntity> componentEntityList) {
        // 组件注册

        ComponentRegistry.getInstance().addComponents(componentEntityList);
    }
}
