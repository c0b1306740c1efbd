/*
 * Maps each integer resource name to the int id that Resources.getInteger takes; 24 constants run
 * without gaps from 0x7f0a0000 to 0x7f0a0017 in ASCII name order, and the private constructor
 * leaves only static access. The numbers here are ids, not the durations, counts or lengths
 * themselves, which come from the resources at run time.
 */
package com.mm.dahua.dss_visualintercom;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0a0000;
  
  public static final int abc_config_activityShortDur = 0x7f0a0001;
  
  public static final int animation_default_duration = 0x7f0a0002;
  
  public static final int app_bar_elevation_anim_duration = 0x7f0a0003;
  
  public static final int bottom_sheet_slide_duration = 0x7f0a0004;
  
  public static final int bs_grid_colum = 0x7f0a0005;
  
  public static final int bs_initial_grid_row = 0x7f0a0006;
  
  public static final int cancel_button_image_alpha = 0x7f0a0007;
  
  public static final int config_tooltipAnimTime = 0x7f0a0008;
  
  public static final int design_snackbar_text_max_lines = 0x7f0a0009;
  
  public static final int design_tab_indicator_anim_duration_ms = 0x7f0a000a;
  
  public static final int google_play_services_version = 0x7f0a000b;
  
  public static final int hide_password_duration = 0x7f0a000c;
  
  public static final int mtrl_btn_anim_delay_ms = 0x7f0a000d;
  
  public static final int mtrl_btn_anim_duration_ms = 0x7f0a000e;
  
  public static final int mtrl_chip_anim_duration = 0x7f0a000f;
  
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0010;
  
  public static final int show_password_duration = 0x7f0a0011;
  
  public static final int status_bar_notification_info_maxnum = 0x7f0a0012;
  
  /**
   * The five visitor_ max-length ids sit at 0x13 to 0x17 in alphabetical order (card, name, plate,
   * remark, tel); each is read with getInteger, which throws Resources.NotFoundException if the id
   * has no integer entry.
   */
  public static final int visitor_card_max_length = 0x7f0a0013;
  
  public static final int visitor_name_max_length = 0x7f0a0014;
  
  public static final int visitor_plate_max_length = 0x7f0a0015;
  
  public static final int visitor_remark_max_length = 0x7f0a0016;
  
  public static final int visitor_tel_max_length = 0x7f0a0017;
  
  private R$integer() {}
}
