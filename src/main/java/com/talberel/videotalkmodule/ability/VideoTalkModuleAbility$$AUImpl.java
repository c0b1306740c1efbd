/*
 * Ability-unit entry point for this module. It builds a VideoTalkModuleAbility for init and
 * uninit, and a VideoTalkTransfer for method registration and invocation. initUnit, registerUnit
 * and unInitUnit repeat the constructor's process check and return early when it fails.
 * onInvokeMethod has no such check and always dispatches through the transfer.
 */
package com.talberel.videotalkmodule.ability;

import android.content.Context;
import android.text.TextUtils;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityResult;
import com.velvara.ability.AbilityRouter;
import com.velvara.ability.interfaces.IAbilityUnit;

import java.util.List;

public class VideoTalkModuleAbility$$AUImpl implements IAbilityUnit {
    /**
     * With this empty, the check passes when AbilityRouter.isCurProcess() is true; otherwise the
     * outcome rests on AbilityRouter.isProcess("").
     */
    private static final String mProcess = "";
    private VideoTalkModuleAbility mAbility;
    private VideoTalkTransfer mTransfer;
    
    public VideoTalkModuleAbility$$AUImpl() {
        if (!TextUtils.isEmpty(mProcess) || !AbilityRouter.isCurProcess()) {
            // On this early return, mAbility and mTransfer stay null for the unit's lifetime.
            if (!AbilityRouter.isProcess(mProcess)) { return; }
        }
        mAbility = new VideoTalkModuleAbility();
        mTransfer = new VideoTalkTransfer();
    }
    
    @Override
    public void initUnit(Context context, String argus) {
        if (!TextUtils.isEmpty(mProcess) || !AbilityRouter.isCurProcess()) {
            if (!AbilityRouter.isProcess(mProcess)) { return; }
        }
        mAbility.initUnit(context,argus);
    }
    
    @Override
    public AbilityResult onInvokeMethod(String methodName, List<AbilityParam> input)
        throws Exception {
        // Routes the call by method name; names the transfer does not know come back as
        // notSupported.
        return mTransfer.dispatch(methodName,input);
    }
    
    @Override
    public void registerUnit(Context context) {
        if (!TextUtils.isEmpty(mProcess) || !AbilityRouter.isCurProcess()) {
            if (!AbilityRouter.isProcess(mProcess)) { return; }
        }
        // Passes this unit so the MethodRegister is tied to it.
        mTransfer.register(context,this);    
    }
    
    @Override
    public void unInitUnit() {
        if (!TextUtils.isEmpty(mProcess) || !AbilityRouter.isCurProcess()) {
            if (!AbilityRouter.isProcess(mProcess)) { return; }
        }
        mAbility.unInitUnit();
    }

    @Override
    public String getAbilityKey() {
        // The key string names VideoTalkModuleAbility's class, not this wrapper's class.
        return "com.talberel.videotalkmodule.ability.VideoTalkModuleAbility";
    }
}
