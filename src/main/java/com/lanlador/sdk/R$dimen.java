/*
 * Holds 11 dimension resource ids, 0x7f070229 through 0x7f070233, consecutive in ASCII name order;
 * Android resolves each through Resources calls such as getDimensionPixelSize.
 */
package com.lanlador.sdk;

public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f070229;

  public static final int mbridge_video_common_alertview_button_height = 0x7f07022a;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f07022b;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f07022c;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f07022d;

  public static final int mbridge_video_common_alertview_button_width = 0x7f07022e;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f07022f;

  public static final int mbridge_video_common_alertview_content_size = 0x7f070230;

  /**
   * maxwidth sorts before minwidth (a before i), so it takes 0x7f070231 and minwidth 0x7f070232.
   */
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070231;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070232;

  public static final int mbridge_video_common_alertview_title_size = 0x7f070233;
}
