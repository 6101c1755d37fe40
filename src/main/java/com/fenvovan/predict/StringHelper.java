/*
 * String helpers plus an action callback that forwards to WeatherFineApplication.handleAction.
 */
package com.fenvovan.predict;

public final class StringHelper implements ActionCallback {
   public static final StringHelper INSTANCE = new StringHelper();

   /**
    * For example, ("t=", 5, "s") appends "t=5s", because the long is appended in decimal.
    */
   public static void appendAll(StringBuilder builder, String prefix, long value, String suffix) {
      builder.append(prefix);
      builder.append(value);
      builder.append(suffix);
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   @Override
   public void onAction() {
      WeatherFineApplication.handleAction();
   }
}
