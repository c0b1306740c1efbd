/*
 * Bridges the ability framework to the local provider. register builds and initialises a
 * MethodRegistry for the given unit, then declares one method, AddComponent, with a single object
 * parameter typed as a list of ComponentEntity. Incoming calls arrive at invokeMethod, which sends
 * that name to handleAddComponent. handleAddComponent passes the list to
 * VisitorComponentAbilityProvider and answers code 200; any other name gets notSupported. register
 * must run before registerMethods, because registerMethods uses the invoker field that register
 * sets.
 */
package com.android.dahua.visitorcomponent.ability;

import android.content.Context;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityResult;
import com.velvara.ability.interfaces.IAbilityUnit;
import com.velvara.ability.interfaces.IMethodRegistry;
import com.velvara.ability.registry.MethodRegistry;
import com.talberel.dssdecouplelibrary.entity.ComponentEntity;

import java.util.ArrayList;
import java.util.List;

public class AbilityTransfer {
    private IMethodRegistry invoker;
    private VisitorComponentAbilityProvider provider = new VisitorComponentAbilityProvider();

    private void registerMethods() {
        ArrayList<AbilityParam> params;
        //AddComponent
        params = new ArrayList();

        AbilityParam param = new AbilityParam();
        param.setType("DT_Object");
        param.setClassName("java.util.List<com.talberel.dssdecouplelibrary.entity.ComponentEntity>");
        params.add(param);
        try {
            // A registration failure is printed and swallowed, so it never reaches register's
            // caller.
            invoker.registerMethod("AddComponent", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects at least one parameter, since an empty list throws from get(0). The cast only checks
     * that the value is a List, not the type of its elements.
     */
    public AbilityResult handleAddComponent(List<AbilityParam> list) {
        AbilityResult resp = new AbilityResult();

        //AddComponent
        List<ComponentEntity> componentEntityList = (List<ComponentEntity>) list.get(0).getValue();
        //接口转进常规调用
        provider.AddComponent(componentEntityList);

        resp.setCode(200);
        return resp;
    }

    public void register(Context context, IAbilityUnit au) {
        MethodRegistry registry = new MethodRegistry(context, au);
        registry.init();
        // Assigned only after init(), so registerMethods always works with an initialised
        // registry.
        invoker = registry;
        registerMethods();
    }


    public AbilityResult invokeMethod(String methodName, List<AbilityParam> list) throws Exception {
        if (methodName.equals("AddComponent")) {
            return handleAddComponent(list);
        }
        return AbilityResult.notSupported();
    }


}
