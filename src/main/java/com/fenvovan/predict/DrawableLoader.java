/*
 * Loads drawable resources, preferring the AppCompat loader on a context themed as requested, and
 * falling back to ResourcesCompat when that loader is unavailable or cannot find the resource.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Shared across threads; once cleared after a missing class, it stays off for the rest of the
     * process.
     */
    public static volatile boolean useCompatLoader = true;

    public static Drawable loadThemedDrawable(Context context, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        // Only API 21 and above with a non-null theme get a wrapper; otherwise the given context
        // is used as it is.
        if (theme != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
                wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
                context = wrapper;
            }
        }
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static Drawable loadDrawable(Context context, Context resourceContext, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        boolean useCompatLoader = DrawableLoader.useCompatLoader;
        if (useCompatLoader) {
            try {
                return loadThemedDrawable(resourceContext, drawableRes, theme);
            } catch (NoClassDefFoundError e) {
                // The AppCompat classes are absent, so this call and every later one go straight
                // to ResourcesCompat.
                DrawableLoader.useCompatLoader = false;
            } catch (IllegalStateException e) {
                // A resource from another package falls back to ContextCompat; the same error
                // within this package is rethrown.
                if (!context.getPackageName().equals(resourceContext.getPackageName())) {
                    return ContextCompat.getDrawable(resourceContext, drawableRes);
                } else {
                    throw e;
                }
            } catch (Resources.NotFoundException e) {
                // ignore
            }
        }
        // Without a theme, the resource context's own theme is used.
        if (theme == null) {
            theme = resourceContext.getTheme();
        }
        return ResourcesCompat.getDrawable(resourceContext.getResources(), drawableRes, theme);
    }
}
