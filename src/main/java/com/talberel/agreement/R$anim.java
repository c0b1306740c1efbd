/*
 * Maps each animation resource name to the int ID that Android stores for it. Other code can then
 * pass a constant such as anim_activity_left_in wherever a platform or support-library call takes
 * an animation resource ID. The class holds only these static finals and has no methods, so no
 * call order applies.
 */
package com.talberel.agreement;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and all
 * access goes through the static fields.
 */
public final class R$anim {

	/**
	 * The forty-two IDs run without a gap from 0x7f010000 to 0x7f010029, one per name in ascending
	 * name order, so abc_fade_in is 0x7f010000 and slide_out_to_top, the last name, is 0x7f010029.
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
	public static final int anim_activity_left_in = 0x7f01000c;
	public static final int anim_activity_left_out = 0x7f01000d;
	public static final int anim_activity_right_in = 0x7f01000e;
	public static final int anim_activity_right_out = 0x7f01000f;
	public static final int anim_bottom_down_translate = 0x7f010010;
	public static final int anim_bottom_up_translate = 0x7f010011;
	public static final int anim_dialog_alpha_out = 0x7f010012;
	public static final int bs_list_item_in = 0x7f010013;
	public static final int bs_list_layout_anim_in = 0x7f010014;
	public static final int design_bottom_sheet_slide_in = 0x7f010015;
	public static final int design_bottom_sheet_slide_out = 0x7f010016;
	public static final int design_snackbar_in = 0x7f010017;
	public static final int design_snackbar_out = 0x7f010018;
	public static final int dock_bottom_enter = 0x7f010019;
	public static final int dock_bottom_exit = 0x7f01001a;
	public static final int head_notify_push_in = 0x7f01001b;
	public static final int head_notify_push_up_out = 0x7f01001c;
	public static final int im_pw_push_bottom_in = 0x7f01001d;
	public static final int im_pw_push_bottom_out = 0x7f01001e;
	public static final int pager_dialog_scale_with_alpha = 0x7f01001f;
	public static final int pickerview_dialog_scale_in = 0x7f010020;
	public static final int pickerview_dialog_scale_out = 0x7f010021;
	public static final int pickerview_slide_in_bottom = 0x7f010022;
	public static final int pickerview_slide_out_bottom = 0x7f010023;
	public static final int slide_in_bottom = 0x7f010024;
	public static final int slide_in_from_bottom = 0x7f010025;
	public static final int slide_in_from_top = 0x7f010026;
	public static final int slide_out_bottom = 0x7f010027;
	public static final int slide_out_to_bottom = 0x7f010028;
	public static final int slide_out_to_top = 0x7f010029;
	
	/**
	 * Empty and private; it only blocks construction.
	 */
	private R$anim() {
	}

}
