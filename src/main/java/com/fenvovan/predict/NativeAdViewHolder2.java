/*
 * Adapts one PAGNativeAd to the AdViewHolder contract. bindViews looks up seven views by id.
 * bindAd copies the title, description, button text, icon, ad logo and media view into them, then
 * registers the views with the interaction listener. disableClicks later turns clickability off.
 * The four layout getters return fixed layout resource ids.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import java.util.ArrayList;

/**
 * Fills an inflated ad layout from a PAGNativeAd and registers its views for interaction. The
 * AdViewHolder constructor runs bindViews first, because every view field stays null until it runs.
 */
public final class NativeAdViewHolder2 extends AdViewHolder {
    /**
     * Passed to registerViewForInteraction, so it receives the interaction callbacks for the
     * registered views.
     */
    public final PAGNativeAdInteractionListener interactionListener;

    public TextView titleView;
    public TextView callToActionView;
    public ImageView iconView;
    public TextView descriptionView;
    public ViewGroup adView;
    public FrameLayout adLogoContainer;
    public FrameLayout mediaContainer;

    public NativeAdViewHolder2(Context context, AdContext adContext, PAGNativeAdInteractionListener interactionListener) {
        super(context, adContext);
        this.interactionListener = interactionListener;
    }

    @Override
    public final void bindAd(Object nativeAd) {
        // An argument of any other type throws ClassCastException.
        PAGNativeAd pagNativeAd = (PAGNativeAd) nativeAd;
        PAGNativeAdData data = pagNativeAd.getNativeAdData();
        // Without the ad_container view nothing is bound or registered, not even the text fields.
        if (adView != null) {
            if (titleView != null) {
                titleView.setText(data.getTitle());
            }
            if (descriptionView != null) {
                descriptionView.setText(data.getDescription());
            }
            if (callToActionView != null) {
                callToActionView.setText(data.getButtonText());
            }
            PAGImageItem imageItem = data.getIcon();
            if (imageItem != null) {
                if (iconView != null) {
                    // The bitmap reaches iconView through the setImageBitmap method reference,
                    // whenever loadBitmap invokes it.
                    WeatherApiClient.getInstance().loadBitmap(imageItem.getImageUrl(), iconView::setImageBitmap);
                }
            }

            View adLogoView = data.getAdLogoView();
            if (adLogoView != null && adLogoContainer != null) {
                // Clearing first means a rebind replaces the previous logo instead of stacking a
                // second one.
                adLogoContainer.removeAllViews();
                adLogoContainer.addView(adLogoView);
            }
            if (mediaContainer != null) {
                PAGMediaView mediaView = data.getMediaView();
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView);
            }
            // The same views are registered as click views and as creative views.
            ArrayList<View> clickViews = new ArrayList<>();
            // mediaContainer is not in this list, and adView is passed separately as the
            // container.
            clickViews.add(titleView);
            clickViews.add(callToActionView);
            clickViews.add(iconView);
            clickViews.add(adLogoContainer);
            clickViews.add(descriptionView);

            pagNativeAd.registerViewForInteraction(adView, clickViews, clickViews, null, interactionListener);
        }
    }

    @Override
    public final void bindViews(View rootView) {
        // Any id absent from the inflated layout leaves its field null, and bindAd and
        // disableClicks then skip that view.
        adView = rootView.findViewById(R.id.ad_container);
        titleView = rootView.findViewById(R.id.ad_title);
        descriptionView = rootView.findViewById(R.id.ad_description);
        callToActionView = rootView.findViewById(R.id.ad_call_to_action);
        iconView = rootView.findViewById(R.id.ad_icon);
        adLogoContainer = rootView.findViewById(R.id.ad_label);
        mediaContainer = rootView.findViewById(R.id.ad_main_media);
    }

    @Override
    public final void disableClicks() {
        // callToActionView is not touched here, so the button stays clickable.
        if (titleView != null) {
            titleView.setClickable(false);
        }
        if (adLogoContainer != null) {
            adLogoContainer.setClickable(false);
        }
        if (iconView != null) {
            iconView.setClickable(false);
        }
        if (descriptionView != null) {
            descriptionView.setClickable(false);
        }
        if(mediaContainer != null){
            mediaContainer.setClickable(false);
        }
    }

    @Override
    public final int getMediumLayoutId() {
        // Literal ids, unlike the R.id lookups in bindViews, are not updated by the build when
        // resources are renumbered, so they must be changed by hand.
        return 2131558769;
    }

    @Override
    public final int getCompactLayoutId() {
        return 2131558803;
    }

    @Override
    public final int getLargeLayoutId() {
        return 2131558768;
    }

    @Override
    public final int getSmallLayoutId() {
        return 2131558765;
    }

    @Override
    public final WeatherUtils getRenderer() {
        throw null;
    }
}
