/*
 * Turns intent URI strings into Intents and hands a primary and a fallback Intent to
 * LinkHandler.handleLinks, reporting whether that handoff went ahead.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URISyntaxException;

public final class IntentUtils {
    public static boolean launchIntents(@Nullable String primaryIntentString, @Nullable String fallbackIntentUriString, @NonNull Context context, @Nullable LinkHandler.DialogOptions options, boolean addFlag, DeepLinkListener listener) {
        // Stops when both strings are empty or there is no context; a single non-empty string is
        // enough to continue.
        if ((TextUtils.isEmpty(primaryIntentString) && TextUtils.isEmpty(fallbackIntentUriString)) || context == null) {
            return false;
        }
        try {
            // Either parsed Intent may be null when its string is empty or malformed, and both are
            // passed on as they are.
            Intent primaryIntent = parseIntent(primaryIntentString, addFlag);
            Intent fallbackIntent = parseIntent(fallbackIntentUriString, addFlag);
            LinkHandler.handleLinks(context, primaryIntent, fallbackIntent, options, listener);
            return true;
        } catch (Exception e) {
            e.getLocalizedMessage();
            return false;
        }
    }

    public static Intent parseIntent(String intentUriString, boolean addFlag) {
        Intent intent = null;
        try {
            if (!TextUtils.isEmpty(intentUriString)) {
                // Flags 0 asks for no special parsing mode, so a syntax error surfaces as
                // URISyntaxException and the method returns null.
                intent = Intent.parseUri(intentUriString, 0);
            }
            if (intent != null && addFlag) {
                // setFlags replaces every flag parsed from the URI with FLAG_ACTIVITY_NEW_TASK
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (URISyntaxException e) {
            e.getLocalizedMessage();
        }
        return intent;
    }
}
