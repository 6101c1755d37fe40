/*
 * Renders a Google native ad into one of four layouts. The base holder picks a layout through the
 * size getters, bindViews looks up the asset views in the inflated layout, and bindAd fills each
 * view it finds and registers it with the NativeAdView. A view that a layout lacks stays null and
 * is skipped in both disableClicks and bindAd.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

public final class GoogleNativeAdHolder extends AdViewHolder
{
    public NativeAdView nativeAdView;
    public TextView bodyView;
    public ImageView advertiserView;
    public TextView headlineView;
    public ImageView iconView;
    public MediaView mediaView;
    public TextView callToActionView;
    public TextView starRatingView;
    public TextView storeView;

    public GoogleNativeAdHolder(
        final Context context,
        final AdContext adUnitIds
    )
    {
        super(
            context,
            adUnitIds
        );
    }

    /**
     * Each size getter returns a fixed layout resource id.
     */
    @Override
    public int getCompactLayoutId()
    {
        return 2131558453;
    }

    @Override
    public int getSmallLayoutId()
    {
        return 2131558456;
    }

    @Override
    public int getMediumLayoutId()
    {
        return 2131558455;
    }

    @Override
    public int getLargeLayoutId()
    {
        return 2131558454;
    }

    @Override
    public void bindViews(final View view)
    {
        nativeAdView = view.findViewById(2131362365);
        bodyView = view.findViewById(2131361883);
        advertiserView = view.findViewById(R.id.ad_label);
        headlineView = view.findViewById(2131361884);
        iconView = view.findViewById(2131361874);
        mediaView = view.findViewById(2131361869);
        callToActionView = view.findViewById(2131361870);
        starRatingView = view.findViewById(2131361879);
        storeView = view.findViewById(2131361881);
    }

    @Override
    public void disableClicks()
    {
        // Clicks are turned off on every asset view except the call-to-action button, which keeps
        // its clickable state.
        if (iconView != null)
        {
            iconView.setClickable(false);
        }
        if (advertiserView != null)
        {
            advertiserView.setClickable(false);
        }
        if (headlineView != null)
        {
            headlineView.setClickable(false);
        }
        if (bodyView != null)
        {
            bodyView.setClickable(false);
        }
        if (mediaView != null)
        {
            mediaView.setClickable(false);
        }
        if (starRatingView != null)
        {
            starRatingView.setClickable(false);
        }
        if (storeView != null)
        {
            storeView.setClickable(false);
        }
    }

    @Override
    public void bindAd(final Object o)
    {
        final NativeAd nativeAd = (NativeAd) o;
        // Without the container view nothing is bound, because assets can only be registered on
        // it.
        if (nativeAdView == null)
        {
            return;
        }
        if (bodyView != null)
        {
            bodyView.setText(nativeAd.getBody());
            nativeAdView.setBodyView(bodyView);
        }
        // The advertiser view is registered, but no content is set on it here.
        if (advertiserView != null)
        {
            nativeAdView.setAdvertiserView(advertiserView);
        }

        if (headlineView != null)
        {
            headlineView.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(headlineView);
        }

        // The icon is set and registered only when the ad has one, so the icon view stays empty
        // for ads without an icon.
        if (nativeAd.getIcon() != null && iconView != null)
        {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.setIconView(iconView);
        }

        if (mediaView != null)
        {
            // FIT_XY stretches the media content to fill the view's bounds.
            mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            nativeAdView.setMediaView(mediaView);
        }

        if (starRatingView != null)
        {
            // The rating is shown with one decimal in the device locale, so 4.5 reads "4.5", or
            // "4,5" where a comma is the decimal mark. A missing rating gives empty text.
            starRatingView.setText(nativeAd.getStarRating() == null ? "" : String.format(Locale.getDefault(), "%.1f", nativeAd.getStarRating()));
            nativeAdView.setStarRatingView(starRatingView);
        }

        if (storeView != null)
        {
            storeView.setText(nativeAd.getStore());
            nativeAdView.setStoreView(storeView);
        }

        if (callToActionView != null)
        {
            callToActionView.setText(nativeAd.getCallToAction());
            nativeAdView.setCallToActionView(callToActionView);
        }
        // setNativeAd comes last, after every available asset view has been registered with the
        // container.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public WeatherUtils getRenderer()
    {
        throw null;
    }
}
