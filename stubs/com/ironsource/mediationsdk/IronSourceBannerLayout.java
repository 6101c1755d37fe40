// Stand-in for IronSource's banner view: stays empty on no fill, shows a blank placeholder of the banner's size on fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class IronSourceBannerLayout extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ISBannerSize size;
    private LevelPlayBannerListener listener;
    private boolean destroyed;

    /**
     * IronSource's layout also offers getSize() and isDestroyed(), which this stub lacks.
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    void load(final boolean filled) {
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            LevelPlayBannerListener current = listener;
            // No automatic refresh follows a load here, while the real banner reloads itself on a
            // timer while it is shown.
            if (!filled) {
                if (current != null) {
                    current.onAdLoadFailed(new IronSourceError(IronSource.ERROR_NO_FILL, "No fill"));
                }
                return;
            }
            final AdInfo adInfo = new AdInfo();
            float density = getResources().getDisplayMetrics().density;
            View placeholder = new View(getContext());
            placeholder.setOnClickListener(view -> {
                LevelPlayBannerListener clicked = listener;
                if (clicked != null) {
                    clicked.onAdClicked(adInfo);
                }
            });
            removeAllViews();
            addView(placeholder, new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
            if (current != null) {
                current.onAdLoaded(adInfo);
            }
        });
    }

    void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
