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

    /**
     * Declares AddComponent with one DT_Object parameter of the generic list type. A registration
     * failure is printed, not thrown.
     */
    private void registerMethods() {
        ArrayList<AbilityParam> proxies;
        //AddComponent
        proxies = new ArrayList();

        AbilityParam proxy = new AbilityParam();
        proxy.setType("DT_Object");
        proxy.setClassName("java.util.List<com.talberel.dssdecouplelibrary.entity.ComponentEntity>");
        proxies.add(proxy);
        try {
            invoker.registerMethod("AddComponent", proxies);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the first parameter, casting it unchecked to the entity list, and always reports
     * code 200.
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

    /**
     * The registry must be initialised and stored in invoker before registerMethods, which uses
     * it.
     */
    public void register(Context context, IAbilityUnit au) {
        MethodRegistry consumer = new MethodRegistry(context, au);
        consumer.init();
        invoker = consumer;
        registerMethods();
    }


    /**
     * The name match is exact and case-sensitive; any other name gets notSupported.
     */
    public AbilityResult invokeMethod(String methodName, List<AbilityParam> list) throws Exception {
        if (methodName.equals("AddComponent")) {
            return handleAddComponent(list);
        }
        return AbilityResult.notSupported();
    }


}
