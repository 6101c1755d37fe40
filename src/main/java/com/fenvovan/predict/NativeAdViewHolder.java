/*
 * Renders a Mintegral native ad campaign into one of four layout sizes. bindViews must run on the
 * inflated layout first, because it caches child views into the fields that bindAd and
 * disableClicks read later. A view missing from the chosen layout stays null and is skipped
 * everywhere. bindAd fills each present view from the Campaign and registers it with the
 * MBNativeHandler, and disableClicks later turns off clickability on the cached views.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.widget.MBAdChoice;

public final class NativeAdViewHolder extends AdViewHolder {
    public final NativeListener.NativeAdListener listener;
    public MBNativeHandler nativeHandler;
    public ImageView adLabelView;
    public MBAdChoice adChoice;
    public TextView callToActionView;
    public TextView descriptionView;
    public ImageView iconView;
    public TextView packageNameView;
    public TextView ratingView;
    public MBMediaView mediaView;
    public TextView titleView;

    public NativeAdViewHolder(Context context, MBNativeHandler mBNativeHandler,
                              AdContext adViewBuilder, NativeListener.NativeAdListener listener) {
        super(context, adViewBuilder);

        this.listener = listener;
        this.nativeHandler = mBNativeHandler;
    }

    /**
     * Each size variant maps to its own layout resource, so all four must define the view ids that
     * bindViews looks up.
     */
    @Override
    public final int getLargeLayoutId() {
        return R.layout.mintegral_ad_view_native_7_banner_billboard;
    }

    @Override
    public final int getMediumLayoutId() {
        return R.layout.mintegral_ad_view_native_7_banner_m;
    }

    @Override
    public final int getSmallLayoutId() {
        return R.layout.mintegral_ad_view_native_7_banner_s;
    }

    @Override
    public final int getCompactLayoutId() {
        return R.layout.mintegral_ad_view_native_7_icon_banner_s;
    }

    @Override
    public final void bindViews(View view) {
        ViewGroup group = view.findViewById(R.id.ad_view_group);
        // findViewById returns null for ids absent from the inflated layout, which is why every
        // later use of these fields is null-checked.
        iconView = view.findViewById(R.id.ad_icon_mv);
        mediaView = view.findViewById(R.id.ad_media_mv);
        titleView = view.findViewById(R.id.ad_name_tv);
        adChoice = view.findViewById(R.id.ad_choice);
        adLabelView = view.findViewById(R.id.ad_label);
        callToActionView = view.findViewById(R.id.ad_call_tv);
        descriptionView = view.findViewById(R.id.ad_detail_tv);
        ratingView = view.findViewById(R.id.ad_rating_tv);
        packageNameView = view.findViewById(R.id.ad_pkg_tv);
    }

    /**
     * Does nothing when no native handler is set, so views are still populated but not registered.
     */
    public final void registerView(View view, Campaign campaign) {
        MBNativeHandler mBNativeHandler = this.nativeHandler;
        if (mBNativeHandler != null) {
            mBNativeHandler.registerView(view, campaign);
        }
    }

    @Override
    public final void bindAd(Object data) {
        // data must be a Campaign, or this cast throws ClassCastException.
        Campaign campaign = (Campaign) data;
        if (titleView != null) {
            titleView.setText(campaign.getAppName());
            registerView(titleView, campaign);
        }
        if (mediaView != null) {
            mediaView.setNativeAd(campaign);
            // The listener receives this holder, so media view events can reach it.
            mediaView.setOnMediaViewListener(new MediaViewListener(this));
            registerView(mediaView, campaign);
        }
        if (adChoice != null) {
            adChoice.setCampaign(campaign);
            registerView(adChoice, campaign);
        }
        if (callToActionView != null) {
            callToActionView.setText(campaign.getAdCall());
            registerView(callToActionView, campaign);
        }
        if (descriptionView != null) {
            descriptionView.setText(campaign.getAppDesc());
            registerView(descriptionView, campaign);
        }
        if (iconView != null) {
            Drawable iconDrawable = campaign.getIconDrawable();
            // With no ready drawable, the icon is fetched by URL through ImageLoader with a
            // CallbackForwarder; in this branch iconView is neither set nor registered here.
            if (iconDrawable == null) {
                String iconUrl = campaign.getIconUrl();
                ImageLoader.getInstance().load(iconUrl, new CallbackForwarder(this, campaign, 11));
            } else {
                iconView.setImageDrawable(iconDrawable);
                registerView(iconView, campaign);
            }
        }
        if (ratingView != null) {
            // The rating is shown as text via String.valueOf.
            ratingView.setText(String.valueOf(campaign.getRating()));
            registerView(ratingView, campaign);
        }
        if (packageNameView != null) {
            packageNameView.setText(campaign.getPackageName());
            registerView(packageNameView, campaign);
        }
        if (adLabelView != null) {
            // The ad label gets no content from the campaign, only registration.
            registerView(adLabelView, campaign);
        }
    }

    @Override
    public final WeatherUtils getRenderer() {
        throw null;
    }

    @Override
    public final void disableClicks() {
        // Only views that bindViews found are touched; missing ones are skipped.
        ImageView adLabel = this.adLabelView;
        if (adLabel != null) {
            adLabel.setClickable(false);
        }
        TextView description = this.descriptionView;
        if (description != null) {
            description.setClickable(false);
        }

        if (this.titleView != null) {
            this.titleView.setClickable(false);
        }

        if (this.mediaView != null) {
            this.mediaView.setClickable(false);
        }
        if (this.iconView != null) {
            this.iconView.setClickable(false);
        }

        if (this.ratingView != null) {
            this.ratingView.setClickable(false);
        }
        TextView packageName = this.packageNameView;
        if (packageName != null) {
            packageName.setClickable(false);
        }
    }

}
