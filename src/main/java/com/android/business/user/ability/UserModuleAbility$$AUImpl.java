package com.android.business.user.ability;

import android.content.Context;

import com.android.business.user.UserModuleImpl;
import com.android.business.user.UserModuleProxy;
import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityResult;
import com.velvara.ability.interfaces.IAbilityUnit;
import com.velvara.ability.register.MethodRegister;

import java.util.ArrayList;
import java.util.List;

/**
 * The user module's ability unit: what other modules ask of it through the ability runtime (the
 * logged-in user, where it logged in, its call number). A failure reaches the caller as the
 * exception the user module threw.
 */
public class UserModuleAbility$$AUImpl implements IAbilityUnit {

    @Override
    public void registerUnit(Context context) {
        MethodRegister register = new MethodRegister(context, this);
        register.init();
        register.register("getUserInfo", new ArrayList<AbilityParam>());
        register.register("getUserLoginInfo", new ArrayList<AbilityParam>());
        register.register("getCallNumber", new ArrayList<AbilityParam>());
    }

    @Override
    public void initUnit(Context context, String extra) {
    }

    @Override
    public void unInitUnit() {
    }

    @Override
    public AbilityResult onInvokeMethod(String methodName, List<AbilityParam> params) throws Exception {
        AbilityParam value = new AbilityParam();
        if ("getUserInfo".equals(methodName)) {
            value.setValue(UserModuleProxy.instance().getUserInfo());
        } else if ("getUserLoginInfo".equals(methodName)) {
            value.setValue(UserModuleProxy.instance().getLoginInfo());
        } else if ("getCallNumber".equals(methodName)) {
            value.setValue(UserModuleImpl.getInstance().getCallNumber());
        } else {
            return AbilityResult.notSupported();
        }
        AbilityResult result = new AbilityResult();
        result.setCode(200);
        result.setReturnParam(value);
        return result;
    }

    @Override
    public String getAbilityKey() {
        return "com.android.business.user.ability.UserModuleAbility";
    }
}
