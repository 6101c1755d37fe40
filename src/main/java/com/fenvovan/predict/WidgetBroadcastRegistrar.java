/*
 * Keeps the application context in a lazily created singleton and uses it to register an
 * app-widget provider for five app-defined broadcast actions. It also hashes strings, first with
 * the IronSource helper and then with a local MD5 digest. Each step that fails logs its exception
 * and moves to the next fallback.
 */
package com.fenvovan.predict;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.security.MessageDigest;

public final class WidgetBroadcastRegistrar {
    public static WidgetBroadcastRegistrar instance;
    /**
     * Holds either a Context or a String, depending on which constructor ran. registerActions
     * casts it to Context, so it needs an instance built by the Context constructor.
     */
    public Object value;

    public WidgetBroadcastRegistrar(Context context) {
        this.value = context.getApplicationContext();
    }

    public WidgetBroadcastRegistrar(String value) {
        this.value = value;
    }

    /**
     * The first call's context decides the instance. Later calls return that instance and ignore
     * their context argument.
     */
    public static WidgetBroadcastRegistrar getInstance(Context context) {
        if (instance == null) {
            synchronized (WidgetBroadcastRegistrar.class) {
                if (instance == null) {
                    instance = new WidgetBroadcastRegistrar(context);
                }
            }
        }
        return instance;
    }

    // Hashes with the IronSource helper, falling back to a hex MD5 digest
    public final String md5(String input) {
        String result;
        try {
            result = com.ironsource.sdk.utils.c.a(input);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(input.getBytes());
                byte[] digest = messageDigest.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 255 makes the byte unsigned: -1 becomes 255, which prints as
                    // "ff". Byte 10 prints as "a" and is padded to "0a", so 16 digest bytes give
                    // 32 hex characters.
                    String hex = Integer.toHexString(b & 255);
                    if (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    stringBuilder.append(hex);
                }
                result = stringBuilder.toString();
            }
            catch (Exception digestException) {
                digestException.printStackTrace();
                // If both hashing paths fail, the caller gets an empty string rather than an
                // exception.
                result = "";
            }
        }
        return result;
    }

    /**
     * Registers the provider as a receiver for all five actions on the held context. Registering
     * the same provider twice adds a second registration.
     */
    public final void registerActions(AppWidgetProvider provider) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fenvovan.predict.dot");
        intentFilter.addAction("com.fenvovan.predict.null");
        intentFilter.addAction("com.fenvovan.predict.unit");
        intentFilter.addAction("com.fenvovan.predict.sub");
        intentFilter.addAction("com.fenvovan.predict.data");
        // From API 33 a receiver for app-defined actions must say it is not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            ((Context)this.value).registerReceiver(provider, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((Context)this.value).registerReceiver(provider, intentFilter);
        }
    }
}
