/*
 * Reports whether traffic appears to go through a VPN. On API 23 and later it reads the active
 * network's capabilities, and on older releases it scans the network interfaces. On the older path
 * any exception is caught and printed, and the method then reports false.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public final class NetworkUtils {
   public static boolean isVpnConnected(Context context) {
      if (Build.VERSION.SDK_INT >= 23) {
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
         // Transport 4 is NetworkCapabilities.TRANSPORT_VPN. Null capabilities give false.
         return networkCapabilities != null && networkCapabilities.hasTransport(4);
      } else {
         // Older APIs: look for an active tunnel or point-to-point interface
         try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            if (en != null) {
               ArrayList<NetworkInterface> interfaces = Collections.list(en);
               int i = 0;

               for(int count = interfaces.size(); i < count; ++i) {
                  NetworkInterface intf = interfaces.get(i);
                  // An interface matches only if it is up, has at least one address, and is named
                  // exactly tun0 or ppp0. For example, an up tun1 or a down tun0 is skipped.
                  if (intf.isUp() && intf.getInterfaceAddresses().size() != 0 && ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName()))) {
                     return true;
                  }
               }
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }

         // Reached when the enumeration was null, no interface matched, or the scan threw.
         return false;
      }
   }
}
