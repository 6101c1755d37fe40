/*
 * Holds four theme and style ids, 0x7f1404ae to 0x7f1404b1, for setTheme or manifest theme
 * attributes.
 */
package com.lanlador.sdk;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f1404ae;

  public static final int mbridge_reward_theme = 0x7f1404af;

  public static final int mbridge_transparent_common_activity_style = 0x7f1404b0;

  public static final int mbridge_transparent_theme = 0x7f1404b1;
}
