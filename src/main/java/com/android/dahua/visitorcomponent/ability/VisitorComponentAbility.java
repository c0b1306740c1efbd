/*
 * Ability lifecycle for the visitor component. initUnit parses a JSON array of ModuleInfo and
 * turns each module into a ComponentEntity backed by a new VisitorFragment. It then registers the
 * whole list at once through VisitorComponentAbilityIndex.AddComponent, which hands it to the
 * ability aspect. getInstance offers a lazily created shared instance, while the AUImpl adapter
 * constructs its own. unInitUnit does nothing.
 */
package com.android.dahua.visitorcomponent.ability;

import android.content.Context;
import android.text.TextUtils;

import com.android.dahua.visitorcomponent.R$color;
import com.android.dahua.visitorcomponent.R$drawable;
import com.android.dahua.visitorcomponent.R$string;
import com.android.dahua.visitorcomponent.fragments.VisitorFragment;
import com.velvara.ability.annotation.AbilityUnit;
import com.velvara.ability.interfaces.IAbilityLifecycle;
import com.talberel.dssdecouplelibrary.entity.ComponentEntity;
import com.talberel.dssdecouplelibrary.entity.ComponentMode;
import com.talberel.dssdecouplelibrary.entity.ModuleInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AbilityUnit(provider = "com.android.dahua.visitorcomponent.ability.VisitorComponentAbilityProvider")
public class VisitorComponentAbility implements IAbilityLifecycle {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile VisitorComponentAbility instance = null;

    /**
     * The fully qualified class name becomes each entity's service key.
     */
    private String getDHServiceKey() {
        return VisitorComponentAbility.class.getName();
    }


    public static VisitorComponentAbility getInstance() {
        if (instance == null) {
            synchronized (VisitorComponentAbility.class) {
                if (instance == null) {
                    instance = new VisitorComponentAbility();
                }
            }
        }
        return instance;
    }

    /**
     * components must be a JSON array of ModuleInfo. A parse error, a null parse result, or a
     * module with a null style list throws and is caught below, so nothing is registered. An empty
     * array registers an empty list.
     */
    @Override
    public void initUnit(Context context, String components) {
        try {
            List<ComponentEntity> list = new ArrayList<>();
            Gson gson = new Gson();
            List<ModuleInfo> infoList = gson.fromJson(components, new TypeToken<List<ModuleInfo>>() {
            }.getType());
            for (ModuleInfo module : infoList) {
                //样式列表
                List<String> list_styles = module.getStyleList();
                //样式图片
                Map<String, Integer> styleImgs = new HashMap<>();
                // Only the FRAME_BOTTOM style gets an icon; for example, a module with two styles,
                // one of them FRAME_BOTTOM, yields a one-entry map holding the home-tab drawable.
                for (String str_style : list_styles) {
                    if (TextUtils.equals(str_style, ComponentMode.FRAME_BOTTOM.toString())) {
                        //主页底部组件图标（主页的菜单）
                        styleImgs.put(str_style, R$drawable.visitor_home_tab);
                    }
                }
                //初始化组件数据ComponentEntity
                ComponentEntity entity = new ComponentEntity(getDHServiceKey(),
                        new VisitorFragment(),
                        R$string.visitor_title,  //组件名称
                        styleImgs,
                        0,
                        androidx.core.content.ContextCompat.getColorStateList(context, R$color.visitor_home_tab_text_color),//组件标签文字颜色
                        module.getModuleKey(), //组件所属模块标识
                        module.getStyleList(), //样式列表
                        context.getResources().getString(R$string.Industry_Local), //组件所属行业字符串
                        null);
                //添加组件
                list.add(entity);
            }
            //注册到组件管理器
            VisitorComponentAbilityIndex.AddComponent(list);
        } catch (Exception e) {
            // A failure aborts the whole batch: entities already built are dropped, because
            // AddComponent runs only after the loop finishes.
            e.printStackTrace();
        }
    }

    /**
     * Leaves components added in initUnit registered.
     */
    @Override
    public void unInitUnit() {
    }
}
