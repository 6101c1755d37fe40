/*
 * Maps each view id name to the int that Android uses for android:id in layouts and for
 * View.findViewById lookups. All 174 values carry the prefix 0x7f0a and run without gaps from
 * 0x7f0a028c to 0x7f0a0339 in ascending ASCII order of the names, so digits and uppercase letters
 * sort before the underscore, which sorts before lowercase letters. findViewById searches only the
 * hierarchy it is called on, so one id may appear in several layouts without clashing.
 */
package com.lanlador.sdk;

public final class R$id {
  /**
   * First and lowest id, 0x7f0a028c; adding a name that sorts before it would shift all 174 values
   * by one.
   */
  public static final int mbridge_animation_click_view = 0x7f0a028c;

  /**
   * The bottom_ ids here mirror the top_ ids at 0x7f0a0310 to 0x7f0a0316 suffix for suffix, each
   * top_ value lying 0x83 (131) above its bottom_ twin, e.g. bottom_finger_bg 0x7f0a028d and
   * top_finger_bg 0x7f0a0310.
   */
  public static final int mbridge_bottom_finger_bg = 0x7f0a028d;

  public static final int mbridge_bottom_icon_iv = 0x7f0a028e;

  public static final int mbridge_bottom_item_rl = 0x7f0a028f;

  public static final int mbridge_bottom_iv = 0x7f0a0290;

  public static final int mbridge_bottom_play_bg = 0x7f0a0291;

  public static final int mbridge_bottom_ration = 0x7f0a0292;

  public static final int mbridge_bottom_title_tv = 0x7f0a0293;

  /**
   * Same name as the layout mbridge_bt_container (0x7f0d00e5); this view id is 0x7f0a0294, and
   * bt_container_root follows at 0x7f0a0295 because it extends the name.
   */
  public static final int mbridge_bt_container = 0x7f0a0294;

  public static final int mbridge_bt_container_root = 0x7f0a0295;

  public static final int mbridge_center_view = 0x7f0a0296;

  public static final int mbridge_choice_frl = 0x7f0a0297;

  public static final int mbridge_choice_one_countdown_tv = 0x7f0a0298;

  public static final int mbridge_cta_layout = 0x7f0a0299;

  public static final int mbridge_ec_layout_center = 0x7f0a029a;

  public static final int mbridge_ec_layout_top = 0x7f0a029b;

  /**
   * The full_ ids form one block from 0x7f0a029c to 0x7f0a02a8, where animation_, iv_, pb_,
   * player_, rl_ and tv_ sort by their first differing letter, pb before player on b before l.
   */
  public static final int mbridge_full_animation_content = 0x7f0a029c;

  public static final int mbridge_full_animation_player = 0x7f0a029d;

  public static final int mbridge_full_iv_close = 0x7f0a029e;

  public static final int mbridge_full_pb_loading = 0x7f0a029f;

  public static final int mbridge_full_player_parent = 0x7f0a02a0;

  public static final int mbridge_full_rl_close = 0x7f0a02a1;

  public static final int mbridge_full_rl_playcontainer = 0x7f0a02a2;

  public static final int mbridge_full_tv_display_content = 0x7f0a02a3;

  public static final int mbridge_full_tv_display_description = 0x7f0a02a4;

  public static final int mbridge_full_tv_display_icon = 0x7f0a02a5;

  public static final int mbridge_full_tv_display_title = 0x7f0a02a6;

  public static final int mbridge_full_tv_feeds_star = 0x7f0a02a7;

  public static final int mbridge_full_tv_install = 0x7f0a02a8;

  public static final int mbridge_interstitial_iv_close = 0x7f0a02a9;

  public static final int mbridge_interstitial_pb = 0x7f0a02aa;

  public static final int mbridge_interstitial_wv = 0x7f0a02ab;

  /**
   * Inside the iv_ block, iv_adbanner (0x7f0a02ac) precedes iv_adbanner_bg (0x7f0a02ad) as its
   * prefix, and iv_icon precedes iv_iconbg for the same reason.
   */
  public static final int mbridge_iv_adbanner = 0x7f0a02ac;

  public static final int mbridge_iv_adbanner_bg = 0x7f0a02ad;

  public static final int mbridge_iv_appicon = 0x7f0a02ae;

  public static final int mbridge_iv_close = 0x7f0a02af;

  public static final int mbridge_iv_flag = 0x7f0a02b0;

  public static final int mbridge_iv_icon = 0x7f0a02b1;

  public static final int mbridge_iv_iconbg = 0x7f0a02b2;

  public static final int mbridge_iv_link = 0x7f0a02b3;

  public static final int mbridge_iv_logo = 0x7f0a02b4;

  public static final int mbridge_iv_pause = 0x7f0a02b5;

  public static final int mbridge_iv_play = 0x7f0a02b6;

  public static final int mbridge_iv_playend_pic = 0x7f0a02b7;

  public static final int mbridge_iv_sound = 0x7f0a02b8;

  public static final int mbridge_iv_sound_animation = 0x7f0a02b9;

  public static final int mbridge_iv_vastclose = 0x7f0a02ba;

  public static final int mbridge_iv_vastok = 0x7f0a02bb;

  /**
   * The capital L in bottomLayout affects order only against names sharing the text before it;
   * this one lands after iv_vastok (i before l) and before ll_loading (a before l).
   */
  public static final int mbridge_layout_bottomLayout = 0x7f0a02bc;

  public static final int mbridge_ll_loading = 0x7f0a02bd;

  public static final int mbridge_ll_playerview_container = 0x7f0a02be;

  public static final int mbridge_lv_desc_tv = 0x7f0a02bf;

  public static final int mbridge_lv_icon_iv = 0x7f0a02c0;

  public static final int mbridge_lv_item_rl = 0x7f0a02c1;

  /**
   * lv_iv, lv_iv_bg, lv_iv_burl and lv_iv_cover take 0x7f0a02c2 to 0x7f0a02c5: the bare prefix
   * first, then the b-names with g before u, then cover.
   */
  public static final int mbridge_lv_iv = 0x7f0a02c2;

  public static final int mbridge_lv_iv_bg = 0x7f0a02c3;

  public static final int mbridge_lv_iv_burl = 0x7f0a02c4;

  public static final int mbridge_lv_iv_cover = 0x7f0a02c5;

  public static final int mbridge_lv_sv_starlevel = 0x7f0a02c6;

  public static final int mbridge_lv_title_tv = 0x7f0a02c7;

  public static final int mbridge_lv_tv_install = 0x7f0a02c8;

  /**
   * more_offer_ll_item (0x7f0a02c9) sorts before moreoffer_hls (0x7f0a02ca) because the underscore
   * is below o at the first differing character.
   */
  public static final int mbridge_more_offer_ll_item = 0x7f0a02c9;

  public static final int mbridge_moreoffer_hls = 0x7f0a02ca;

  public static final int mbridge_my_big_img = 0x7f0a02cb;

  public static final int mbridge_native_ec_controller = 0x7f0a02cc;

  public static final int mbridge_native_ec_layer_layout = 0x7f0a02cd;

  public static final int mbridge_native_ec_layout = 0x7f0a02ce;

  public static final int mbridge_native_endcard_feed_btn = 0x7f0a02cf;

  public static final int mbridge_native_order_camp_controller = 0x7f0a02d0;

  public static final int mbridge_native_order_camp_feed_btn = 0x7f0a02d1;

  public static final int mbridge_native_pb = 0x7f0a02d2;

  public static final int mbridge_native_rl_root = 0x7f0a02d3;

  public static final int mbridge_nativex_webview_layout = 0x7f0a02d4;

  /**
   * nativex_webview_layout is a prefix of nativex_webview_layout_webview, so it takes the smaller
   * value, 0x7f0a02d4 against 0x7f0a02d5.
   */
  public static final int mbridge_nativex_webview_layout_webview = 0x7f0a02d5;

  public static final int mbridge_order_view_h_lv = 0x7f0a02d6;

  public static final int mbridge_order_view_iv_close = 0x7f0a02d7;

  public static final int mbridge_order_view_lv = 0x7f0a02d8;

  public static final int mbridge_order_viewed_tv = 0x7f0a02d9;

  public static final int mbridge_playercommon_ll_loading = 0x7f0a02da;

  public static final int mbridge_playercommon_ll_sur_container = 0x7f0a02db;

  public static final int mbridge_playercommon_rl_root = 0x7f0a02dc;

  /**
   * progress, progressBar and progressBar1 take 0x7f0a02dd to 0x7f0a02df: each name extends the
   * one before it, and a longer name always sorts after its own prefix.
   */
  public static final int mbridge_progress = 0x7f0a02dd;

  public static final int mbridge_progressBar = 0x7f0a02de;

  public static final int mbridge_progressBar1 = 0x7f0a02df;

  /**
   * The reward_ block runs from 0x7f0a02e0 to 0x7f0a02f0, seventeen ids; inserting one reward_
   * name would shift it and every later id, including all splash_ and video_ entries.
   */
  public static final int mbridge_reward_bottom_widget = 0x7f0a02e0;

  public static final int mbridge_reward_choice_one_like_iv = 0x7f0a02e1;

  public static final int mbridge_reward_click_tv = 0x7f0a02e2;

  public static final int mbridge_reward_cta_layout = 0x7f0a02e3;

  public static final int mbridge_reward_desc_tv = 0x7f0a02e4;

  public static final int mbridge_reward_end_card_item_iv = 0x7f0a02e5;

  public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a02e6;

  public static final int mbridge_reward_end_card_like_tv = 0x7f0a02e7;

  public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a02e8;

  public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a02e9;

  public static final int mbridge_reward_icon_riv = 0x7f0a02ea;

  public static final int mbridge_reward_logo_iv = 0x7f0a02eb;

  public static final int mbridge_reward_popview = 0x7f0a02ec;

  public static final int mbridge_reward_root_container = 0x7f0a02ed;

  public static final int mbridge_reward_segment_progressbar = 0x7f0a02ee;

  public static final int mbridge_reward_stars_mllv = 0x7f0a02ef;

  public static final int mbridge_reward_title_tv = 0x7f0a02f0;

  public static final int mbridge_rl_content = 0x7f0a02f1;

  public static final int mbridge_rl_mediaview_root = 0x7f0a02f2;

  public static final int mbridge_rl_playing_close = 0x7f0a02f3;

  public static final int mbridge_sound_switch = 0x7f0a02f4;

  /**
   * The splash_ ids run from 0x7f0a02f5 to 0x7f0a0306; iv_image (0x7f0a02f8) precedes iv_image_bg
   * (0x7f0a02f9) and tv_adcircle precedes tv_adrect on c before r.
   */
  public static final int mbridge_splash_feedback = 0x7f0a02f5;

  public static final int mbridge_splash_iv_foregroundimage = 0x7f0a02f6;

  public static final int mbridge_splash_iv_icon = 0x7f0a02f7;

  public static final int mbridge_splash_iv_image = 0x7f0a02f8;

  public static final int mbridge_splash_iv_image_bg = 0x7f0a02f9;

  public static final int mbridge_splash_iv_link = 0x7f0a02fa;

  public static final int mbridge_splash_landscape_foreground = 0x7f0a02fb;

  public static final int mbridge_splash_layout_appinfo = 0x7f0a02fc;

  public static final int mbridge_splash_layout_foreground = 0x7f0a02fd;

  public static final int mbridge_splash_topcontroller = 0x7f0a02fe;

  public static final int mbridge_splash_tv_adcircle = 0x7f0a02ff;

  public static final int mbridge_splash_tv_adrect = 0x7f0a0300;

  public static final int mbridge_splash_tv_appinfo = 0x7f0a0301;

  public static final int mbridge_splash_tv_click = 0x7f0a0302;

  public static final int mbridge_splash_tv_permission = 0x7f0a0303;

  public static final int mbridge_splash_tv_privacy = 0x7f0a0304;

  public static final int mbridge_splash_tv_skip = 0x7f0a0305;

  public static final int mbridge_splash_tv_title = 0x7f0a0306;

  /**
   * sv_starlevel (0x7f0a0307) is a separate id from lv_sv_starlevel (0x7f0a02c6) despite the
   * shared suffix, since sorting compares the whole name from its first character.
   */
  public static final int mbridge_sv_starlevel = 0x7f0a0307;

  public static final int mbridge_tag_icon = 0x7f0a0308;

  public static final int mbridge_tag_title = 0x7f0a0309;

  public static final int mbridge_temp_container = 0x7f0a030a;

  /**
   * Shows the ASCII rule at work: textView (0x7f0a030b) precedes text_layout (0x7f0a030c) because
   * V (0x56) is below _ (0x5f), and text_layout precedes textureview (0x7f0a030d) because _ is
   * below u (0x75).
   */
  public static final int mbridge_textView = 0x7f0a030b;

  public static final int mbridge_text_layout = 0x7f0a030c;

  public static final int mbridge_textureview = 0x7f0a030d;

  public static final int mbridge_title_layout = 0x7f0a030e;

  public static final int mbridge_top_control = 0x7f0a030f;

  public static final int mbridge_top_finger_bg = 0x7f0a0310;

  public static final int mbridge_top_icon_iv = 0x7f0a0311;

  public static final int mbridge_top_item_rl = 0x7f0a0312;

  public static final int mbridge_top_iv = 0x7f0a0313;

  public static final int mbridge_top_play_bg = 0x7f0a0314;

  public static final int mbridge_top_ration = 0x7f0a0315;

  public static final int mbridge_top_title_tv = 0x7f0a0316;

  public static final int mbridge_tv_appdesc = 0x7f0a0317;

  public static final int mbridge_tv_apptitle = 0x7f0a0318;

  public static final int mbridge_tv_count = 0x7f0a0319;

  public static final int mbridge_tv_cta = 0x7f0a031a;

  public static final int mbridge_tv_desc = 0x7f0a031b;

  public static final int mbridge_tv_install = 0x7f0a031c;

  /**
   * tv_number (0x7f0a031d) is a prefix of tv_number_layout (0x7f0a031e), so it comes first;
   * tv_reward_status follows on r after n.
   */
  public static final int mbridge_tv_number = 0x7f0a031d;

  public static final int mbridge_tv_number_layout = 0x7f0a031e;

  public static final int mbridge_tv_reward_status = 0x7f0a031f;

  public static final int mbridge_tv_title = 0x7f0a0320;

  public static final int mbridge_tv_vasttag = 0x7f0a0321;

  public static final int mbridge_tv_vasttitle = 0x7f0a0322;

  public static final int mbridge_vec_btn = 0x7f0a0323;

  public static final int mbridge_vec_iv_close = 0x7f0a0324;

  public static final int mbridge_vec_iv_icon = 0x7f0a0325;

  public static final int mbridge_vec_tv_desc = 0x7f0a0326;

  public static final int mbridge_vec_tv_title = 0x7f0a0327;

  /**
   * vfpv and vfpv_fl take 0x7f0a0328 and 0x7f0a0329, sitting between the vec_ and video_ names
   * since e < f < i.
   */
  public static final int mbridge_vfpv = 0x7f0a0328;

  public static final int mbridge_vfpv_fl = 0x7f0a0329;

  /**
   * The alertview ids, 0x7f0a032a to 0x7f0a032f, use the same stems as the
   * mbridge_video_common_alertview_ colors and dimens but hold distinct values because each R
   * class has its own type byte (0a here, 06 for colors, 07 for dimens).
   */
  public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a032a;

  public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a032b;

  public static final int mbridge_video_common_alertview_contentview = 0x7f0a032c;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a032d;

  public static final int mbridge_video_common_alertview_line = 0x7f0a032e;

  public static final int mbridge_video_common_alertview_titleview = 0x7f0a032f;

  public static final int mbridge_video_progress_bar = 0x7f0a0330;

  public static final int mbridge_video_templete_container = 0x7f0a0331;

  public static final int mbridge_video_templete_progressbar = 0x7f0a0332;

  public static final int mbridge_video_templete_videoview = 0x7f0a0333;

  public static final int mbridge_video_templete_webview_parent = 0x7f0a0334;

  /**
   * videoview_bg (0x7f0a0335) comes after every video_ name because v is above _, and view_cover
   * follows it on e after d.
   */
  public static final int mbridge_videoview_bg = 0x7f0a0335;

  public static final int mbridge_view_cover = 0x7f0a0336;

  public static final int mbridge_viewgroup_ctaroot = 0x7f0a0337;

  public static final int mbridge_windwv_close = 0x7f0a0338;

  /**
   * Last entry: 0x7f0a0339 equals 0x7f0a028c plus 173, its zero-based position among the 174
   * names.
   */
  public static final int mbridge_windwv_content_rl = 0x7f0a0339;
}
