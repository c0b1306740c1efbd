/*
 * Adapts VisitorComponentAbility to the ability-unit interface and gates each lifecycle call on a
 * process check. Because mProcess is empty, each guarded path first asks
 * AbilityRouter.isCurProcess(); if that fails, it falls back to AbilityRouter.isProcess with the
 * empty name. The constructor creates the ability and the transfer under the same check.
 * registerUnit hands this unit to the transfer, which registers AddComponent. initUnit and
 * unInitUnit forward to the ability, and onInvokeMethod forwards straight to the transfer.
 */
package com.android.dahua.visitorcomponent.ability;

import android.content.Context;
import android.text.TextUtils;

import com.velvara.ability.AbilityParam;
import com.velvara.ability.AbilityResult;
import com.velvara.ability.AbilityRouter;
import com.velvara.ability.interfaces.IAbilityUnit;

import java.util.List;

public class VisitorComponentAbility$$AUImpl implements IAbilityUnit {
    /**
     * Empty, so the current-process branch decides whenever that check passes.
     */
    private static final String mProcess = "";
    private VisitorComponentAbility mAbility;
    private AbilityTransfer mTransfer;

    public VisitorComponentAbility$$AUImpl() {
        if (TextUtils.isEmpty(mProcess)) {
            if (AbilityRouter.isCurProcess()) {
                mAbility = new VisitorComponentAbility();
                mTransfer = new AbilityTransfer();
                return;
            }
        }
        // Reached when mProcess is non-empty or the current-process check fails; the unit then
        // acts only inside the named process.
        if (AbilityRouter.isProcess(mProcess)) {
            mAbility = new VisitorComponentAbility();
            mTransfer = new AbilityTransfer();
        }
    }

    @Override
    public void initUnit(Context context, String extra) {
        if (TextUtils.isEmpty(mProcess)) {
            if (AbilityRouter.isCurProcess()) {
                mAbility.initUnit(context, extra);
                return;
            }
        }
        if (AbilityRouter.isProcess(mProcess)) {
            mAbility.initUnit(context, extra);
        }
    }

    @Override
    public AbilityResult onInvokeMethod(String methodName, List<AbilityParam> list) throws Exception {
        // Not gated by a process check; it relies on the constructor having created mTransfer.
        return mTransfer.invokeMethod(methodName, list);
    }

    @Override
    public void registerUnit(Context context) {
        if (TextUtils.isEmpty(mProcess)) {
            if (AbilityRouter.isCurProcess()) {
                mTransfer.register(context, this);
                return;
            }
        }
        if (AbilityRouter.isProcess(mProcess)) {
            mTransfer.register(context, this);
        }
    }

    @Override
    public void unInitUnit() {
        if (TextUtils.isEmpty(mProcess)) {
            if (AbilityRouter.isCurProcess()) {
                mAbility.unInitUnit();
                return;
            }
        }
        if (AbilityRouter.isProcess(mProcess)) {
            mAbility.unInitUnit();
        }
    }

    @Override
    public String getAbilityKey() {
        // Same string VisitorComponentAbility returns as its service key and the key named on
        // VisitorComponentAbilityIndex.
        return "com.android.dahua.visitorcomponent.ability.VisitorComponentAbility";
    }
}
