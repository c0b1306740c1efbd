/*
 * Holds integer identifiers for animation resources, one public constant per animation, for code
 * to pass to Android APIs that take a resource ID. The class is only a namespace: it has no state
 * and no behavior.
 */
package com.velvara.dataadapterexpress;

public final class R$anim {
    /**
     * Values rise by exactly one per entry in name order, from 2130771968 here to 2130772009 for
     * slide_out_to_top, which gives 42 entries. Callers should use the names and not rely on this
     * spacing.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Each field is a static final int with a constant initializer, so javac copies the value into
     * every class that references it. A changed value only reaches callers that are recompiled.
     */
    public static final int anim_activity_left_in = 2130771980;
    public static final int anim_activity_left_out = 2130771981;
    public static final int anim_activity_right_in = 2130771982;
    public static final int anim_activity_right_out = 2130771983;
    public static final int anim_bottom_down_translate = 2130771984;
    public static final int anim_bottom_up_translate = 2130771985;
    public static final int anim_dialog_alpha_out = 2130771986;
    public static final int bs_list_item_in = 2130771987;
    public static final int bs_list_layout_anim_in = 2130771988;
    public static final int design_bottom_sheet_slide_in = 2130771989;
    public static final int design_bottom_sheet_slide_out = 2130771990;
    public static final int design_snackbar_in = 2130771991;
    public static final int design_snackbar_out = 2130771992;
    public static final int dock_bottom_enter = 2130771993;
    public static final int dock_bottom_exit = 2130771994;
    public static final int head_notify_push_in = 2130771995;
    public static final int head_notify_push_up_out = 2130771996;
    public static final int im_pw_push_bottom_in = 2130771997;
    public static final int im_pw_push_bottom_out = 2130771998;
    /**
     * pager_dialog_scale_with_alpha at 2130771999 sorts before pickerview_dialog_scale_in at
     * 2130772000 because the names are compared character by character and 'a' comes before 'i'.
     */
    public static final int pager_dialog_scale_with_alpha = 2130771999;
    public static final int pickerview_dialog_scale_in = 2130772000;
    public static final int pickerview_dialog_scale_out = 2130772001;
    public static final int pickerview_slide_in_bottom = 2130772002;
    public static final int pickerview_slide_out_bottom = 2130772003;
    public static final int slide_in_bottom = 2130772004;
    public static final int slide_in_from_bottom = 2130772005;
    public static final int slide_in_from_top = 2130772006;
    public static final int slide_out_bottom = 2130772007;
    public static final int slide_out_to_bottom = 2130772008;
    public static final int slide_out_to_top = 2130772009;

    /**
     * The private constructor keeps the class from being instantiated, so all access goes through
     * the static fields.
     */
    private R$anim() {
    }
}
