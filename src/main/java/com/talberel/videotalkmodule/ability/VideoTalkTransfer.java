/*
 * Connects the ability framework to VideoTalkModuleAbilityProvider. register creates a
 * MethodRegister for the unit and declares six method names with their parameter descriptors.
 * dispatch routes an incoming call by name to a handler that unpacks the AbilityParam list in
 * declared order, calls the provider, and returns an AbilityResult with code 200. Unknown names
 * get AbilityResult.notSupported(). Adding an export needs the same name string in an invoke*
 * registration, in dispatch and in a handler, with the argument order kept consistent.
 */
package com.talberel.videotalkmodule.ability;

import android.content.Context;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityResult;
import com.velvara.ability.interfaces.IAbilityUnit;
import com.velvara.ability.interfaces.IMethodRegister;
import com.velvara.ability.register.MethodRegister;

import java.util.ArrayList;
import java.util.List;

public class VideoTalkTransfer {
    /**
     * A separate provider instance rather than getInstance(); the provider has no fields, so the
     * two behave identically.
     */
    private VideoTalkModuleAbilityProvider provider = new VideoTalkModuleAbilityProvider();
    private IMethodRegister abilityCaller;

    public void register(Context context, com.velvara.ability.interfaces.IAbilityUnit abilityUnit) {
        MethodRegister methodRegister = new MethodRegister(context, abilityUnit);
        methodRegister.init();
        // Must be assigned before the invoke* calls below, which all register through it.
        this.abilityCaller = methodRegister;
        // Each registration catches and prints its own exception, so one failure does not stop the
        // ones after it.
        this.invokeInit();
        this.invokeUninit();
        this.invokeConnectSCSWithoutPort();
        this.invokeConnectSCS();
        this.invokeSetOfflineSubscribeStatus();
        this.invokeGetOfflineSubscribeStatus();
    }

    /**
     * funcName must be non-null; equals is called on it directly. For example, "connectSCS" passes
     * the first three checks and fails the fourth, so it goes to handleConnectSCS.
     */
    public AbilityResult dispatch(String funcName, List<AbilityParam> input) throws Exception {
        if (!funcName.equals("init")) {
            if (!funcName.equals("uninit")) {
                if (!funcName.equals("connectSCSWithoutPort")) {
                    if (!funcName.equals("connectSCS")) {
                        if (!funcName.equals("setVideoTalkOfflineSubscribeStatus")) {
                            if (!funcName.equals("getVideoTalkOfflineSubscribeStatus")) {
                                return AbilityResult.notSupported();
                            }
                            return handleGetOfflineSubscribeStatus(input);
                        }
                        return handleSetOfflineSubscribeStatus(input);
                    }
                    return handleConnectSCS(input);
                }
                return handleConnectSCSWithoutPort(input);
            }
            return handleUninit(input);
        }
        return handleInit(input);
    }

    private void invokeInit() {
        List<AbilityParam> input = new ArrayList();

        try {
            // An empty list declares a method with no parameters.
            this.abilityCaller.register("init", input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AbilityResult handleInit(List<AbilityParam> argus) {
        AbilityResult result = new AbilityResult();
        provider.init();
        // 200 is set unconditionally because the provider methods report no failure.
        result.setCode(200);
        return result;
    }

    private void invokeUninit() {
        List<AbilityParam> input = new ArrayList();

        try {
            this.abilityCaller.register("uninit", input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AbilityResult handleUninit(List<AbilityParam> argus) {
        AbilityResult result = new AbilityResult();
        provider.uninit();
        result.setCode(200);
        return result;
    }


    private void invokeConnectSCSWithoutPort() {
        List<AbilityParam> input = new ArrayList();

        AbilityParam param;
        param = new AbilityParam();
        // Object parameters carry a class name; the handler later casts argument 0 to this type.
        param.setDataType("DT_Object");
        param.setClassName("android.content.Context");
        input.add(param);


        try {
            this.abilityCaller.register("connectSCSWithoutPort", input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AbilityResult handleConnectSCSWithoutPort(List<AbilityParam> argus) {
        AbilityResult result = new AbilityResult();
        // Assumes the caller supplied at least one argument whose value is a Context.
        Context context = (Context) argus.get(0).getValue();

        provider.connectSCSWithoutPort(context);
        result.setCode(200);
        return result;
    }


    private void invokeConnectSCS() {
        List<AbilityParam> input = new ArrayList();

        AbilityParam param;
        param = new AbilityParam();
        param.setDataType("DT_Object");
        param.setClassName("android.content.Context");
        input.add(param);

        param = new AbilityParam();
        // The port is declared as DT_Integer with no class name.
        param.setDataType("DT_Integer");
        input.add(param);


        try {
            this.abilityCaller.register("connectSCS", input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AbilityResult handleConnectSCS(List<AbilityParam> argus) {
        AbilityResult result = new AbilityResult();
        Context context = (Context) argus.get(0).getValue();
        // Unboxing means a null or non-Integer value throws here, before the provider is called.
        int port = (Integer) argus.get(1).getValue();

        provider.connectSCS(context, port);
        result.setCode(200);
        return result;
    }


    private void invokeSetOfflineSubscribeStatus() {
        List<AbilityParam> input = new ArrayList();

        AbilityParam param;
        param = new AbilityParam();
        // A single boolean parameter, read back as a Boolean in the handler.
        param.setDataType("DT_Boolean");
        input.add(param);


        try {
            this.abilityCaller.register("setVideoTalkOfflineSubscribeStatus", input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AbilityResult handleSetOfflineSubscribeStatus(List<AbilityParam> argus) {
        AbilityResult result = new AbilityResult();
        // For example, a value of Boolean.TRUE subscribes and FALSE unsubscribes; a null value
        // fails on unboxing.
        boolean status = (Boolean) argus.get(0).getValue();

        provider.setVideoTalkOfflineSubscribeStatus(status);
        result.setCode(200);
        return result;
    }


    private void invokeGetOfflineSubscribeStatus() {
        List<AbilityParam> input = new ArrayList();

        try {
            this.abilityCaller.register("getVideoTalkOfflineSubscribeStatus", input);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public AbilityResult handleGetOfflineSubscribeStatus(List<AbilityParam> argus) {
        AbilityResult result = new AbilityResult();
        // The provider returns false both when not subscribed and when the lookup failed.
        boolean subscribed = provider.getVideoTalkOfflineSubscribeStatus();
        AbilityParam retVal;
        retVal = new AbilityParam();
        retVal.setDataType("DT_Boolean");
        // The result travels back as a DT_Boolean return parameter; for a subscribed user, the
        // value is Boolean.TRUE.
        retVal.setValue(Boolean.valueOf(subscribed));
        result.setReturnParam(retVal);
        result.setCode(200);
        return result;
    }


}
