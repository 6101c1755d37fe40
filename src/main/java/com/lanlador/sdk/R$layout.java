/*
 * Maps each layout resource name to the int id passed to calls such as LayoutInflater.inflate and
 * Activity.setContentView. All 39 values share the prefix 0x7f0d and run from 0x7f0d00e5 to
 * 0x7f0d010b in ascending ASCII name order, so each value is 0x7f0d00e5 plus the name's position.
 */
package com.lanlador.sdk;

public final class R$layout {
  /**
   * Shares its name with the view id mbridge_bt_container (0x7f0a0294); the two values differ, so
   * the R class named decides which resource is meant.
   */
  public static final int mbridge_bt_container = 0x7f0d00e5;

  public static final int mbridge_cm_alertview = 0x7f0d00e6;

  public static final int mbridge_cm_feedbackview = 0x7f0d00e7;

  public static final int mbridge_cm_loading_layout = 0x7f0d00e8;

  public static final int mbridge_interstitial_activity = 0x7f0d00e9;

  public static final int mbridge_more_offer_activity = 0x7f0d00ea;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d00eb;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d00ec;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d00ed;

  public static final int mbridge_nativex_playerview = 0x7f0d00ee;

  public static final int mbridge_order_layout_item = 0x7f0d00ef;

  public static final int mbridge_order_layout_list_landscape = 0x7f0d00f0;

  public static final int mbridge_order_layout_list_portrait = 0x7f0d00f1;

  public static final int mbridge_playercommon_player_view = 0x7f0d00f2;

  public static final int mbridge_reward_activity_video_templete = 0x7f0d00f3;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00f4;

  public static final int mbridge_reward_clickable_cta = 0x7f0d00f5;

  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d00f6;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d00f7;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d00f8;

  public static final int mbridge_reward_endcard_h5 = 0x7f0d00f9;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d00fa;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d00fb;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d00fc;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d00fd;

  public static final int mbridge_reward_endcard_vast = 0x7f0d00fe;

  public static final int mbridge_reward_layer_floor = 0x7f0d00ff;

  /**
   * floor_302, floor_802 and floor_904 sit between floor (0x7f0d00ff) and floor_bottom
   * (0x7f0d0103) because digits sort below letters; the numbers order as text, not by size, so a
   * name like floor_1000 would precede floor_302.
   */
  public static final int mbridge_reward_layer_floor_302 = 0x7f0d0100;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0d0101;

  public static final int mbridge_reward_layer_floor_904 = 0x7f0d0102;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0d0103;

  public static final int mbridge_reward_more_offer_view = 0x7f0d0104;

  public static final int mbridge_reward_videoend_cover = 0x7f0d0105;

  public static final int mbridge_reward_videoview_item = 0x7f0d0106;

  public static final int mbridge_reward_view_tag_item = 0x7f0d0107;

  /**
   * Each landscape/portrait pair takes consecutive ids with landscape first, l before p, e.g.
   * same_choice_one at 0x7f0d0108 and 0x7f0d0109.
   */
  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d0108;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d0109;

  public static final int mbridge_splash_landscape = 0x7f0d010a;

  /**
   * Last entry: 0x7f0d010b is 0x7f0d00e5 plus 38, the zero-based position of this name among 39.
   */
  public static final int mbridge_splash_portrait = 0x7f0d010b;
}
