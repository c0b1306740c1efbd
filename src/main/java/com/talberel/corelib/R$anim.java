/*
 * Holds integer ids for animation resources, one public static final int per name, which other
 * code passes to resource-loading calls in place of raw numbers. Names are declared in character
 * order, and the ids rise with them by one, from 0x7f010000 up to 2130772009. Nine fields are
 * blank finals that the static block sets; the class initializer runs that block once, before any
 * of those fields can be read.
 */
package com.talberel.corelib;

public final class R$anim {
    /**
     * Hex and decimal literals are mixed in this class but are all plain int values. 0x7f01000b is
     * 2130771979, one below anim_activity_left_in, so the sequence continues without a break
     * across the change of notation.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;
    /** 进入动画 */
    public static final int anim_activity_left_in;
    /** 退出动画 */
    public static final int anim_activity_left_out;
    /** 进入动画 */
    public static final int anim_activity_right_in;
    /** 退出动画 */
    public static final int anim_activity_right_out;

    /**
     * The initializer makes this a compile-time constant, which javac copies into each class that
     * uses it. A changed number here reaches those classes only after they are recompiled.
     */
    public static final int anim_bottom_down_translate = 2130771984;

    public static final int anim_bottom_up_translate = 2130771985;

    public static final int anim_dialog_alpha_out = 2130771986;
    /** --------------------------bottom_sheet-------------------------- */

    public static final int bs_list_item_in = 2130771987;

    public static final int bs_list_layout_anim_in = 2130771988;

    public static final int design_bottom_sheet_slide_in = 2130771989;

    public static final int design_bottom_sheet_slide_out = 2130771990;

    public static final int design_snackbar_in = 2130771991;

    public static final int design_snackbar_out = 2130771992;

    public static final int dock_bottom_enter = 2130771993;

    public static final int dock_bottom_exit = 2130771994;

    public static final int head_notify_push_in;

    public static final int head_notify_push_up_out;

    public static final int im_pw_push_bottom_in = 2130771997;

    public static final int im_pw_push_bottom_out = 2130771998;

    public static final int pager_dialog_scale_with_alpha;
    /** --------------------------pikerview-------------------------- */

    public static final int pickerview_dialog_scale_in = 2130772000;

    public static final int pickerview_dialog_scale_out = 2130772001;

    public static final int pickerview_slide_in_bottom;

    public static final int pickerview_slide_out_bottom;

    public static final int slide_in_bottom = 2130772004;

    public static final int slide_in_from_bottom = 2130772005;

    public static final int slide_in_from_top = 2130772006;

    public static final int slide_out_bottom = 2130772007;

    public static final int slide_out_to_bottom = 2130772008;

    public static final int slide_out_to_top = 2130772009;

    // Assigned here so these ids are not compile-time constants
    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        // Because their values come from this block, these fields are read at run time and cannot
        // be used as switch case labels or annotation values.
        anim_activity_left_in = 2130771980;
        anim_activity_left_out = 2130771981;
        anim_activity_right_in = 2130771982;
        anim_activity_right_out = 2130771983;
        head_notify_push_in = 2130771995;
        head_notify_push_up_out = 2130771996;
        pager_dialog_scale_with_alpha = 2130771999;
        pickerview_slide_in_bottom = 2130772002;
        pickerview_slide_out_bottom = 2130772003;
    }

    private R$anim() {
    }
}
