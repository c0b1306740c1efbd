/*
 * Holds the integer IDs of animation resources as compile-time constants, one per name, for code
 * that loads an animation by ID. Each value packs three fields: the top byte 0x7f, the type byte
 * 0x01 shared by every entry here, and a 16-bit entry index that runs from 0x0000 to 0x0029 with
 * no gap. The class keeps no state and has no instances.
 */
package com.velvara.business;

/**
 * Names are listed in ASCII order and the IDs rise in the same order. For example,
 * anim_activity_right_out is 0x7f01000f and the next name, anim_bottom_down_translate, gets
 * 0x7f010010.
 */
public final class R$anim {
	/**
	 * A static final int set from a literal is a compile-time constant, so the compiler copies its
	 * value into every class that reads it, and a changed ID reaches only callers that are
	 * recompiled.
	 */
	public final static int abc_fade_in = 0x7f010000;
	public final static int abc_fade_out = 0x7f010001;
	public final static int abc_grow_fade_in_from_bottom = 0x7f010002;
	public final static int abc_popup_enter = 0x7f010003;
	public final static int abc_popup_exit = 0x7f010004;
	public final static int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public final static int abc_slide_in_bottom = 0x7f010006;
	public final static int abc_slide_in_top = 0x7f010007;
	public final static int abc_slide_out_bottom = 0x7f010008;
	public final static int abc_slide_out_top = 0x7f010009;
	public final static int abc_tooltip_enter = 0x7f01000a;
	public final static int abc_tooltip_exit = 0x7f01000b;
	public final static int anim_activity_left_in = 0x7f01000c;
	public final static int anim_activity_left_out = 0x7f01000d;
	public final static int anim_activity_right_in = 0x7f01000e;
	public final static int anim_activity_right_out = 0x7f01000f;
	public final static int anim_bottom_down_translate = 0x7f010010;
	public final static int anim_bottom_up_translate = 0x7f010011;
	public final static int anim_dialog_alpha_out = 0x7f010012;
	public final static int bs_list_item_in = 0x7f010013;
	public final static int bs_list_layout_anim_in = 0x7f010014;
	public final static int design_bottom_sheet_slide_in = 0x7f010015;
	public final static int design_bottom_sheet_slide_out = 0x7f010016;
	public final static int design_snackbar_in = 0x7f010017;
	public final static int design_snackbar_out = 0x7f010018;
	public final static int dock_bottom_enter = 0x7f010019;
	public final static int dock_bottom_exit = 0x7f01001a;
	public final static int head_notify_push_in = 0x7f01001b;
	public final static int head_notify_push_up_out = 0x7f01001c;
	public final static int im_pw_push_bottom_in = 0x7f01001d;
	public final static int im_pw_push_bottom_out = 0x7f01001e;
	public final static int pager_dialog_scale_with_alpha = 0x7f01001f;
	public final static int pickerview_dialog_scale_in = 0x7f010020;
	public final static int pickerview_dialog_scale_out = 0x7f010021;
	public final static int pickerview_slide_in_bottom = 0x7f010022;
	public final static int pickerview_slide_out_bottom = 0x7f010023;
	public final static int slide_in_bottom = 0x7f010024;
	public final static int slide_in_from_bottom = 0x7f010025;
	public final static int slide_in_from_top = 0x7f010026;
	public final static int slide_out_bottom = 0x7f010027;
	public final static int slide_out_to_bottom = 0x7f010028;
	public final static int slide_out_to_top = 0x7f010029;

	/**
	 * With the constructor private, no instance can be made, and the fields are read through the
	 * class name.
	 */
	private R$anim() {}

}
