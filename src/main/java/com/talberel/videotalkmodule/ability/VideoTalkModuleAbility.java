package com.talberel.videotalkmodule.ability;

import android.content.Context;

import com.velvara.ability.annotation.AbilityUnit;
import com.velvara.ability.interfaces.IAbilityLifecycle;

/**
 * The video-talk module as an ability: brought up and down with the app's ability units; other
 * modules reach its methods through VideoTalkModuleAbilityProvider.
 */
@AbilityUnit(provider = "com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityProvider")
public class VideoTalkModuleAbility implements IAbilityLifecycle {

    @Override
    public void initUnit(Context context, String extra) {
        VideoTalkModuleAbilityProvider.getInstance().init();
    }

    @Override
    public void unInitUnit() {
        VideoTalkModuleAbilityProvider.getInstance().uninit();
    }
}
