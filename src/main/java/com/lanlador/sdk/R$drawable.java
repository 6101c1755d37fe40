/*
 * Maps each named drawable resource to the int id accepted by Android calls such as
 * Resources.getDrawable and ImageView.setImageResource. All 151 values share the prefix 0x7f08,
 * 0x7f being the package byte for an app's own resources and 08 the type byte of every entry here,
 * and their low 16 bits run from 0x0206 to 0x029c without gaps in ascending ASCII order of the
 * names. Because each value depends on its position, adding or removing a name shifts every later
 * id.
 */
package com.lanlador.sdk;

public final class R$drawable {
  /**
   * First entry, so it takes the lowest index 0x0206; mbridge_banner_close sorts before
   * mbridge_bottom_media_control because a (0x61) precedes o (0x6f).
   */
  public static final int mbridge_banner_close = 0x7f080206;

  public static final int mbridge_bottom_media_control = 0x7f080207;

  public static final int mbridge_cm_alertview_bg = 0x7f080208;

  /**
   * A name sorts before any longer name it is a prefix of, so cancel_bg (0x7f080209) precedes
   * cancel_bg_nor (0x7f08020a) and cancel_bg_pressed (0x7f08020b); the confirm trio at 0x7f08020c
   * to 0x7f08020e repeats the pattern.
   */
  public static final int mbridge_cm_alertview_cancel_bg = 0x7f080209;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f08020a;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f08020b;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f08020c;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08020d;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f08020e;

  /**
   * The backward group follows the same rule: backward, backward_disabled, backward_nor and
   * backward_selected take 0x7f08020f through 0x7f080212, with d before n before s.
   */
  public static final int mbridge_cm_backward = 0x7f08020f;

  public static final int mbridge_cm_backward_disabled = 0x7f080210;

  public static final int mbridge_cm_backward_nor = 0x7f080211;

  public static final int mbridge_cm_backward_selected = 0x7f080212;

  public static final int mbridge_cm_btn_shake = 0x7f080213;

  public static final int mbridge_cm_circle_50black = 0x7f080214;

  public static final int mbridge_cm_end_animation = 0x7f080215;

  public static final int mbridge_cm_exits = 0x7f080216;

  public static final int mbridge_cm_exits_nor = 0x7f080217;

  public static final int mbridge_cm_exits_selected = 0x7f080218;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f080219;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f08021a;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08021b;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08021c;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08021d;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f08021e;

  public static final int mbridge_cm_forward = 0x7f08021f;

  public static final int mbridge_cm_forward_disabled = 0x7f080220;

  public static final int mbridge_cm_forward_nor = 0x7f080221;

  public static final int mbridge_cm_forward_selected = 0x7f080222;

  public static final int mbridge_cm_head = 0x7f080223;

  public static final int mbridge_cm_highlight = 0x7f080224;

  /**
   * progress, progress_drawable and progress_icon take 0x7f080225 to 0x7f080227; since all are
   * static final int constants, javac inlines these numbers into classes that read them, so a
   * changed value reaches those classes only when they are recompiled.
   */
  public static final int mbridge_cm_progress = 0x7f080225;

  public static final int mbridge_cm_progress_drawable = 0x7f080226;

  public static final int mbridge_cm_progress_icon = 0x7f080227;

  public static final int mbridge_cm_refresh = 0x7f080228;

  public static final int mbridge_cm_refresh_nor = 0x7f080229;

  public static final int mbridge_cm_refresh_selected = 0x7f08022a;

  public static final int mbridge_cm_tail = 0x7f08022b;

  public static final int mbridge_demo_star_nor = 0x7f08022c;

  public static final int mbridge_demo_star_sel = 0x7f08022d;

  /**
   * The spellings dialog here and dilaog on the next constant are separate names; dia sorts before
   * dil, giving 0x7f08022e and 0x7f08022f, and each must be referenced exactly as written.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f08022e;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f08022f;

  public static final int mbridge_finger_media_control = 0x7f080230;

  public static final int mbridge_icon_click_circle = 0x7f080231;

  public static final int mbridge_icon_click_hand = 0x7f080232;

  public static final int mbridge_icon_play_bg = 0x7f080233;

  public static final int mbridge_interstitial_close = 0x7f080234;

  public static final int mbridge_interstitial_over = 0x7f080235;

  /**
   * native_ names come before every nativex_ name because the underscore (0x5f) sorts below x
   * (0x78), which is why mbridge_nativex_close follows at 0x7f080238.
   */
  public static final int mbridge_native_advanced_close_icon = 0x7f080236;

  public static final int mbridge_native_bg_loading_camera = 0x7f080237;

  public static final int mbridge_nativex_close = 0x7f080238;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080239;

  public static final int mbridge_nativex_cta_land_pre = 0x7f08023a;

  public static final int mbridge_nativex_cta_por_nor = 0x7f08023b;

  public static final int mbridge_nativex_cta_por_pre = 0x7f08023c;

  public static final int mbridge_nativex_full_land_close = 0x7f08023d;

  public static final int mbridge_nativex_full_protial_close = 0x7f08023e;

  public static final int mbridge_nativex_fullview_background = 0x7f08023f;

  public static final int mbridge_nativex_pause = 0x7f080240;

  public static final int mbridge_nativex_play = 0x7f080241;

  public static final int mbridge_nativex_play_bg = 0x7f080242;

  public static final int mbridge_nativex_play_progress = 0x7f080243;

  /**
   * The eight numbered sound drawables take 0x7f080244 through 0x7f08024b in digit order;
   * sound_animation follows at 0x7f08024c because the digits (0x31 to 0x38) sort below the
   * underscore.
   */
  public static final int mbridge_nativex_sound1 = 0x7f080244;

  public static final int mbridge_nativex_sound2 = 0x7f080245;

  public static final int mbridge_nativex_sound3 = 0x7f080246;

  public static final int mbridge_nativex_sound4 = 0x7f080247;

  public static final int mbridge_nativex_sound5 = 0x7f080248;

  public static final int mbridge_nativex_sound6 = 0x7f080249;

  public static final int mbridge_nativex_sound7 = 0x7f08024a;

  public static final int mbridge_nativex_sound8 = 0x7f08024b;

  public static final int mbridge_nativex_sound_animation = 0x7f08024c;

  /**
   * Same name as the color mbridge_nativex_sound_bg, but the values differ (0x7f08024d here,
   * 0x7f0602cf there), so which R class is named decides which resource is used.
   */
  public static final int mbridge_nativex_sound_bg = 0x7f08024d;

  public static final int mbridge_nativex_sound_close = 0x7f08024e;

  public static final int mbridge_nativex_sound_open = 0x7f08024f;

  public static final int mbridge_order_layout_list_bg = 0x7f080250;

  /**
   * First of the reward drawables; every mbridge_reward_ name sorts after mbridge_order_ since o
   * precedes r, starting the block at 0x7f080251.
   */
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080251;

  public static final int mbridge_reward_close = 0x7f080252;

  public static final int mbridge_reward_close_ec = 0x7f080253;

  /**
   * end_close_shape_oval, end_land_shape, end_pager_logo and end_shape_oval take 0x7f080254 to
   * 0x7f080257 by the letter after end_: c, l, p, s.
   */
  public static final int mbridge_reward_end_close_shape_oval = 0x7f080254;

  public static final int mbridge_reward_end_land_shape = 0x7f080255;

  public static final int mbridge_reward_end_pager_logo = 0x7f080256;

  public static final int mbridge_reward_end_shape_oval = 0x7f080257;

  public static final int mbridge_reward_flag_cn = 0x7f080258;

  public static final int mbridge_reward_flag_en = 0x7f080259;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f08025a;

  public static final int mbridge_reward_notice = 0x7f08025b;

  public static final int mbridge_reward_popview_close = 0x7f08025c;

  public static final int mbridge_reward_shape_choice = 0x7f08025d;

  public static final int mbridge_reward_shape_choice_rl = 0x7f08025e;

  public static final int mbridge_reward_shape_end_pager = 0x7f08025f;

  public static final int mbridge_reward_shape_mf_selector = 0x7f080260;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f080261;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080262;

  public static final int mbridge_reward_shape_order = 0x7f080263;

  public static final int mbridge_reward_shape_order_history = 0x7f080264;

  public static final int mbridge_reward_shape_progress = 0x7f080265;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080266;

  public static final int mbridge_reward_sound_close = 0x7f080267;

  public static final int mbridge_reward_sound_open = 0x7f080268;

  /**
   * The paired two_title names take consecutive ids with the _land form first, since l precedes p;
   * for example arabia_land is 0x7f080269 and arabia_por 0x7f08026a.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080269;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f08026a;

  public static final int mbridge_reward_two_title_en_land = 0x7f08026b;

  public static final int mbridge_reward_two_title_en_por = 0x7f08026c;

  public static final int mbridge_reward_two_title_france_land = 0x7f08026d;

  public static final int mbridge_reward_two_title_france_por = 0x7f08026e;

  public static final int mbridge_reward_two_title_germany_land = 0x7f08026f;

  public static final int mbridge_reward_two_title_germany_por = 0x7f080270;

  public static final int mbridge_reward_two_title_japan_land = 0x7f080271;

  public static final int mbridge_reward_two_title_japan_por = 0x7f080272;

  public static final int mbridge_reward_two_title_korea_land = 0x7f080273;

  public static final int mbridge_reward_two_title_korea_por = 0x7f080274;

  public static final int mbridge_reward_two_title_russian_land = 0x7f080275;

  public static final int mbridge_reward_two_title_russian_por = 0x7f080276;

  /**
   * two_title_zh is a prefix of two_title_zh_trad, so it takes the smaller id, 0x7f080277 against
   * 0x7f080278.
   */
  public static final int mbridge_reward_two_title_zh = 0x7f080277;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f080278;

  public static final int mbridge_reward_user = 0x7f080279;

  public static final int mbridge_reward_vast_end_close = 0x7f08027a;

  public static final int mbridge_reward_vast_end_ok = 0x7f08027b;

  public static final int mbridge_reward_video_icon = 0x7f08027c;

  public static final int mbridge_reward_video_progress_bg = 0x7f08027d;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f08027e;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f08027f;

  public static final int mbridge_shape_btn = 0x7f080280;

  public static final int mbridge_shape_corners_bg = 0x7f080281;

  public static final int mbridge_shape_line = 0x7f080282;

  /**
   * circle_14 (0x7f080283) sorts before corners_14 (0x7f080284) on ci versus co; the trailing
   * digits play no part in the order here.
   */
  public static final int mbridge_shape_splash_circle_14 = 0x7f080283;

  public static final int mbridge_shape_splash_corners_14 = 0x7f080284;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f080285;

  public static final int mbridge_slide_hand = 0x7f080286;

  public static final int mbridge_slide_rightarrow = 0x7f080287;

  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f080288;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f080289;

  public static final int mbridge_splash_adchoice = 0x7f08028a;

  public static final int mbridge_splash_btn_arrow_right = 0x7f08028b;

  public static final int mbridge_splash_btn_circle = 0x7f08028c;

  public static final int mbridge_splash_btn_finger = 0x7f08028d;

  public static final int mbridge_splash_btn_go = 0x7f08028e;

  public static final int mbridge_splash_btn_light = 0x7f08028f;

  /**
   * bg_gray takes 0x7f080290 and bg_gray_55 0x7f080291, shorter prefix first, and bg_green follows
   * at 0x7f080292 because gre sorts after gra.
   */
  public static final int mbridge_splash_button_bg_gray = 0x7f080290;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f080291;

  public static final int mbridge_splash_button_bg_green = 0x7f080292;

  public static final int mbridge_splash_close_bg = 0x7f080293;

  public static final int mbridge_splash_m_circle = 0x7f080294;

  public static final int mbridge_splash_notice = 0x7f080295;

  /**
   * pop_ad (0x7f080296) precedes pop_ad_en (0x7f080297), and both precede the popview_ names
   * because the underscore sorts below v.
   */
  public static final int mbridge_splash_pop_ad = 0x7f080296;

  public static final int mbridge_splash_pop_ad_en = 0x7f080297;

  public static final int mbridge_splash_popview_close = 0x7f080298;

  public static final int mbridge_splash_popview_default = 0x7f080299;

  public static final int mbridge_video_common_full_star = 0x7f08029a;

  public static final int mbridge_video_common_full_while_star = 0x7f08029b;

  /**
   * Last entry: 0x7f08029c equals 0x7f080206 plus 150, its zero-based position among the 151
   * names, which is the check to rerun after any insertion.
   */
  public static final int mbridge_video_common_half_star = 0x7f08029c;
}
