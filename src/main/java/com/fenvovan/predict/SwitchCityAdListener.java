package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.MainPage;

/**
 * Listener for the "switch city" ad slot on {@link MainPage}: logs each ad
 * event and passes an {@link ActivityHostView} result on to the page.
 */
public final class SwitchCityAdListener extends DownsampledBitmapDecoder {

    public final MainPage mainPage;

    public SwitchCityAdListener(MainPage mainPage) {
        this.mainPage = mainPage;
    }

    @Override
    public final void addCallback(AdResult result) {
        Analytics.getInstance().logEventWithParams("SWITCH_CITY_AD_S", 1, null, null);
        // Logs success, then runs the follow-up on the main thread half a second later.
        AppUtils.postDelayedOnMain(new SwitchCityTask(this.mainPage, 9), 500L);
    }

    @Override
    public final void onConfigChanged(AdError3 error) {
        BaseBindingActivity host = this.mainPage;
        int stableFlag = MainPage.defaultState;
        LayoutBinding2 binding = (LayoutBinding2) host.binding;
        // Assumes the page's binding is a LayoutBinding2. Releasing the switch-city loading
        // animation also hides it (SwitchCityLoadingListener).
        binding.main.content.primarySvga.release();
    }

    @Override
    public final void request(AdResult result) {
        // Logs failure. Only an ActivityHostView result is kept, and it is stored as pendingTask
        // before it attaches to the page.
        Analytics.getInstance().logEventWithParams("SWITCH_CITY_AD_F", 1, null, null);
        if (!(result instanceof ActivityHostView))
            return;
        ActivityHostView pendingTask = (ActivityHostView) result;
        this.mainPage.pendingTask = pendingTask;
        pendingTask.attach(this.mainPage);
    }

    @Override
    public final void reset() {
        Analytics.getInstance().logEventWithParams("SWITCH_CITY_AD_R", 1, null, null);
    }
}
