/*
 * Drives a horoscope section that shows either a sign grid paged by previous and next arrows, when
 * no sign is stored, or a detail card with four ratings for the stored sign. The chosen index is
 * kept under CURRENT_HOROSCOPE_POSITION, where -1 means none. HoroscopeResponseHandler fills
 * horoscopes and then calls showContent. A grid tap goes through onItemSelected, which stores the
 * index, cross-fades grid to card and binds the ratings. Every failure hides the whole section.
 */
package com.fenvovan.predict;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class HoroscopePresenter implements PageEventListener {
    public AnimatorSet animatorSet;
    public HoroscopeLayout binding;
    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;
    /**
     * HoroscopeItem list set by HoroscopeResponseHandler. selectedPosition indexes both this list
     * and the category list.
     */
    public ArrayList horoscopes;
    /**
     * SystemClock.elapsedRealtime value recorded when the horoscope data arrived.
     */
    public long loadedAtMillis;
    /**
     * Together with showingWeekly, this chooses whether an arrow shows its static image or its
     * svga view.
     */
    public boolean showingDaily;
    public boolean showingWeekly;
    /**
     * While true, onItemSelected ignores taps.
     */
    public boolean transitioning;
    public int selectedPosition;
    /**
     * 0 selects the daily item list and any other value the weekly list. Each tab offsets the
     * stored position by 6.
     */
    public int tabIndex = 0;

    public HoroscopePresenter(HoroscopeLayout layout) {
        this.binding = layout;
        this.selectedPosition = PreferenceStore2.getInt("CURRENT_HOROSCOPE_POSITION", -1);
    }

    /**
     * This hides the entire section root, not only a loading view. Every failure path here and in
     * the response handler ends here.
     */
    public static void hideLoadingView(HoroscopeLayout layout) {
        layout.horoscopeSection.root.setVisibility(View.GONE);
    }

    /**
     * The list comes from AppContainer and is loaded on first use when null. The adapter's
     * listener is this presenter, so grid taps reach onItemSelected.
     */
    public final void bindAdapter() {
        ArrayList itemData = null;
        if (this.tabIndex == 0) {
            AppContainer appContainer = AppContainer.from(this.binding.root.getContext());
            if (appContainer.dailyItems == null) {
                appContainer.loadData();
            }
            itemData = appContainer.dailyItems;
        } else {
            AppContainer appContainer2 = AppContainer.from(this.binding.root.getContext());
            if (appContainer2.weeklyItems == null) {
                appContainer2.loadData();
            }
            itemData = appContainer2.weeklyItems;
        }

        ItemGridAdapter adapter = new ItemGridAdapter(itemData, this.binding.horoscopeSection.signPager.recyclerView);
        adapter.listener = this;
        this.binding.horoscopeSection.signPager.recyclerView.setAdapter(adapter);
    }

    /**
     * Categories are created lazily and filled from the horoscope_categories string array, then
     * indexed by selectedPosition. That index must therefore be a valid position in that list.
     */
    public final void bindRatings(int rating1, int rating2, int rating3, int rating4) {
        ArrayList categoryList;
        AppContainer appContainer = AppContainer.from(binding.root.getContext());
        if (appContainer.categories == null) {
            appContainer.categories = new ArrayList();
        }
        if (appContainer.categories.isEmpty()) {
            Resources resources = appContainer.context.getResources();
            String[] stringArray = resources.getStringArray(R.array.horoscope_categories);
            appContainer.fillCategories(appContainer.categories, stringArray);
        }
        categoryList = appContainer.categories;
        // If the resource gave no entries, the section is hidden instead of showing an empty card.
        if (categoryList == null || categoryList.isEmpty()) {
            hideLoadingView(binding);
            return;
        }

        HoroscopeCategory category = (HoroscopeCategory) categoryList.get(this.selectedPosition);
        if (category == null) {
            hideLoadingView(binding);
        } else {
            String title = category.title;
            int iconRes = category.iconRes;
            String description = category.subtitle;
            binding.horoscopeSection.detailCard.titleText.setText(title);
            binding.horoscopeSection.detailCard.descriptionText.setText(description);
            binding.horoscopeSection.detailCard.iconImage.setImageResource(iconRes);
            binding.horoscopeSection.detailCard.ratingThird.setRating(rating3);
            binding.horoscopeSection.detailCard.ratingFirst.setRating(rating1);
            binding.horoscopeSection.detailCard.ratingSecond.setRating(rating2);
            binding.horoscopeSection.detailCard.ratingFourth.setRating(rating4);
        }
    }

    /**
     * Only the next and previous arrow roots are acted on, and any other view returns at once. The
     * click only changes arrow enabled state and which of image or svga view is visible; tabIndex
     * stays the same.
     */
    public final void onTabClick(View view) {
        ConstraintLayout syntheticRootLayout, syntheticTabLayout;
        HoroscopeSignBinding horoscopeBinding = binding.horoscopeSection.signPager;
        ForecastSvgaBinding svgaBinding = horoscopeBinding.nextArrow;
        syntheticRootLayout = svgaBinding.rootView;
        syntheticTabLayout = horoscopeBinding.previousArrow.rootView;
        // The previous arrow was clicked: it is disabled with its static image, and the next arrow
        // is enabled, showing its static image when showingWeekly and its svga view otherwise.
        if (view != syntheticRootLayout) {
            if (view != syntheticTabLayout) {
                return;
            }
            if (this.showingWeekly) {
                svgaBinding.svgaImageView.setVisibility(View.GONE);
                binding.horoscopeSection.signPager.nextArrow.imageView.setVisibility(View.VISIBLE);
            } else {
                svgaBinding.imageView.setVisibility(View.GONE);
                binding.horoscopeSection.signPager.nextArrow.svgaImageView.setVisibility(View.VISIBLE);
            }
            binding.horoscopeSection.signPager.nextArrow.imageView.setEnabled(true);
            binding.horoscopeSection.signPager.nextArrow.rootView.setEnabled(true);
            binding.horoscopeSection.signPager.previousArrow.rootView.setEnabled(false);
            binding.horoscopeSection.signPager.previousArrow.svgaImageView.setVisibility(View.GONE);
            binding.horoscopeSection.signPager.previousArrow.imageView.setVisibility(View.VISIBLE);
            binding.horoscopeSection.signPager.previousArrow.imageView.setEnabled(false);
        } else {
            // The next arrow was clicked: it is disabled with its static image, and the previous
            // arrow is enabled, showing the static image when showingDaily and its svga view
            // otherwise.
            svgaBinding.svgaImageView.setVisibility(View.GONE);
            binding.horoscopeSection.signPager.nextArrow.imageView.setVisibility(View.VISIBLE);
            binding.horoscopeSection.signPager.nextArrow.imageView.setEnabled(false);
            binding.horoscopeSection.signPager.nextArrow.rootView.setEnabled(false);
            binding.horoscopeSection.signPager.previousArrow.rootView.setEnabled(true);
            binding.horoscopeSection.signPager.previousArrow.imageView.setEnabled(true);
            if (this.showingDaily) {
                binding.horoscopeSection.signPager.previousArrow.svgaImageView.setVisibility(View.GONE);
                binding.horoscopeSection.signPager.previousArrow.imageView.setVisibility(View.VISIBLE);
            } else {
                binding.horoscopeSection.signPager.previousArrow.imageView.setVisibility(View.GONE);
                binding.horoscopeSection.signPager.previousArrow.svgaImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showContent() {
        // With no stored sign, the grid is shown with its adapter and arrows; otherwise only the
        // detail card is made visible.
        if (this.selectedPosition == -1) {
            binding.horoscopeSection.signPager.root.setVisibility(View.VISIBLE);
            bindAdapter();
            updateTabButtons();
        } else {
            binding.horoscopeSection.detailCard.root.setVisibility(View.VISIBLE);
        }
        binding.horoscopeSection.root.setVisibility(View.VISIBLE);

        // Ratings are bound only when data has arrived and a sign is chosen, so a first-time user
        // sees just the grid.
        if (this.horoscopes != null && !this.horoscopes.isEmpty() && this.selectedPosition != -1) {
            bindSelectedHoroscope();
        }
    }

    /**
     * Sets the initial arrow state, the same as after a next click: next is disabled, and previous
     * is enabled with its static image only when both flags are true.
     */
    public final void updateTabButtons() {
        binding.horoscopeSection.signPager.nextArrow.svgaImageView.setVisibility(View.GONE);
        binding.horoscopeSection.signPager.nextArrow.imageView.setEnabled(false);
        binding.horoscopeSection.signPager.nextArrow.imageView.setVisibility(View.VISIBLE);
        binding.horoscopeSection.signPager.nextArrow.rootView.setEnabled(false);
        binding.horoscopeSection.signPager.previousArrow.rootView.setEnabled(true);
        if (this.showingWeekly && this.showingDaily) {
            binding.horoscopeSection.signPager.previousArrow.imageView.setVisibility(View.VISIBLE);
        } else {
            binding.horoscopeSection.signPager.previousArrow.svgaImageView.setVisibility(View.VISIBLE);
            binding.horoscopeSection.signPager.previousArrow.imageView.setVisibility(View.GONE);
        }
        binding.horoscopeSection.signPager.previousArrow.imageView.setEnabled(true);
    }

    @Override
    public final void onItemSelected(int position) {
        if (this.transitioning) {
            return;
        }
        // The flat index adds 6 per tab, for example tabIndex 1 and grid position 2 give 8.
        this.selectedPosition = (this.tabIndex * 6) + position;

        Analytics analytics = Analytics.getInstance();

        analytics.logEventWithParams("HOME_HSP_CLICK", 1, null, null);
        PreferenceStore2.putInt("CURRENT_HOROSCOPE_POSITION", this.selectedPosition);

        // Grid alpha goes from 1 to 0 and card alpha from 0 to 1; they play together over 1000 ms.
        fadeOutAnimator = ObjectAnimator.ofFloat(this.binding.horoscopeSection.signPager.root, "alpha", new float[]{1.0f, 0.0f});
        fadeInAnimator = ObjectAnimator.ofFloat(this.binding.horoscopeSection.detailCard.root, "alpha", new float[]{0.0f, 1.0f});
        fadeOutAnimator.addListener(new HideOnEndListener(this));
        fadeInAnimator.addListener(new AnimationStartListener(this));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(fadeInAnimator, fadeOutAnimator);
        this.animatorSet.setDuration(1000L);
        this.animatorSet.addListener(new AnimatorVisibilityListener(this));
        this.animatorSet.start();
        // The card is bound right after the fade starts, so its content is already set while it
        // fades in.
        bindSelectedHoroscope();
    }

    public final void bindSelectedHoroscope() {
        if (this.horoscopes != null && !this.horoscopes.isEmpty()) {
            // Each rating string must parse as an int. For example, "4" becomes 4, while a null or
            // non-numeric value throws NumberFormatException and hides the section.
            HoroscopeItem item = (HoroscopeItem) this.horoscopes.get(this.selectedPosition);
            if (item != null) {
                HoroscopeItem.DateInfo rating = item.getDateInfo();
                if (rating != null) {
                    String r1 = rating.getFirstRating();
                    String r2 = rating.getSecondRating();
                    String r3 = rating.getThirdRating();
                    String r4 = rating.getFourthRating();
                    try {
                        int intR1 = Integer.parseInt(r1);
                        int intR2 = Integer.parseInt(r2);
                        int intR3 = Integer.parseInt(r3);
                        int intR4 = Integer.parseInt(r4);
                        this.bindRatings(intR1, intR2, intR3, intR4);
                    } catch (NumberFormatException unused) {
                        hideLoadingView(this.binding);
                    }
                    return;
                }
            }
        }
        // Reached when the list is null or empty, or the item or its DateInfo is null.
        hideLoadingView(this.binding);
    }
}
