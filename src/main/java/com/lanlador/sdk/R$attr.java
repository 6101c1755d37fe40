package com.lanlador.sdk;

/**
 * Holds six attribute resource ids, 0x7f040337 through 0x7f04033c, consecutive in name order;
 * R$styleable here declares no arrays indexing them.
 */
public final class R$attr {
  public static final int mbridge_click = 0x7f040337;

  public static final int mbridge_data = 0x7f040338;

  public static final int mbridge_effect = 0x7f040339;

  public static final int mbridge_effect_strategy = 0x7f04033a;

  public static final int mbridge_report = 0x7f04033b;

  public static final int mbridge_strategy = 0x7f04033c;
}
