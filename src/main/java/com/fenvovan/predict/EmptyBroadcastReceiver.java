package com.fenvovan.predict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Accepts broadcasts but ignores each one: onReceive neither reads the context or intent nor acts
 * on them.
 */
public class EmptyBroadcastReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
   }
}
