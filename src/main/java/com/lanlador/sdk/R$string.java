/*
 * Maps each string resource name to the int id that Context.getString and TextView.setText accept,
 * letting Android pick the text for the current locale. The 21 values share the prefix 0x7f13 and
 * run from 0x7f130167 to 0x7f13017b in ascending ASCII name order.
 */
package com.lanlador.sdk;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 0x7f130167;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f130168;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f130169;

  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f13016a;

  public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f13016b;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f13016c;

  public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f13016d;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f13016e;

  public static final int mbridge_reward_appdesc = 0x7f13016f;

  public static final int mbridge_reward_apptitle = 0x7f130170;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f130171;

  public static final int mbridge_reward_endcard_ad = 0x7f130172;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f130173;

  public static final int mbridge_reward_heat_count_unit = 0x7f130174;

  public static final int mbridge_reward_install = 0x7f130175;

  /**
   * time_complete (0x7f130176) precedes time_left (0x7f130177) on c before l.
   */
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f130176;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f130177;

  public static final int mbridge_reward_viewed_text_str = 0x7f130178;

  /**
   * can_skip, can_skip_not and can_skip_s take 0x7f130179 to 0x7f13017b: the bare name precedes
   * its extensions, and n sorts before s.
   */
  public static final int mbridge_splash_count_time_can_skip = 0x7f130179;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f13017a;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f13017b;
}
