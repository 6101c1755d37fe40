/*
 * Handles two kinds of click on the horoscope presenter, chosen by action: 0 switches to the daily
 * view and rebinds it, while any other value opens the horoscope message page with the presenter's
 * list and selected position.
 */
package com.fenvovan.predict;

import android.content.Intent;
import android.view.View;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final HoroscopePresenter owner;

    public ClickHandler(HoroscopePresenter horoscopePresenter, int i) {
        this.action = i;
        this.owner = horoscopePresenter;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                HoroscopePresenter presenter = owner;
                // Tab index and daily flag are written before bindAdapter and onTabClick are
                // called.
                presenter.tabIndex = 1;
                presenter.showingDaily = true;
                presenter.bindAdapter();
                presenter.onTabClick(view);
                return;
            }
            default: {
                HoroscopePresenter presenter = owner;
                ArrayList arrayList = presenter.horoscopes;
                // With no horoscopes loaded the click does nothing, not even the analytics event.
                if (arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                Analytics.getInstance().logEventWithParams(
                        "HOME_HSP_CLICK_MORE", 1, null, null
                );
                Intent intent = new Intent(presenter.binding.root.getContext(), HoroscopeMsgPageActivity.class);
                intent.putExtra("horoscope_list", presenter.horoscopes);
                intent.putExtra("horoscope_position", presenter.selectedPosition);
                // Launch goes through ActivityLauncher.startActivitySafely with the root view's
                // context rather than a direct startActivity call.
                ActivityLauncher.startActivitySafely(presenter.binding.root.getContext(), intent);
                return;
            }
        }
    }
}
