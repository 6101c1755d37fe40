/*
 * Drives the locate-loading animation on the main page. Binding shows the view and sets it to two
 * loops, and the start logs an analytics event. When it finishes, it cancels the calls running on
 * the shared API client's dispatcher; unless the page is finishing, it logs success, sets
 * locationPending and hides the secondary animation and title.
 */
package com.fenvovan.predict;

import android.view.View;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ui.activity.MainPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 定位 Loading SVGA 回调 */
public final class LocateLoadingCallback extends WeatherSvgaView.LoadCallback {

  public final MainPage page;

  public LocateLoadingCallback(MainPage page) {
    this.page = page;
  }

  @Override
  public final void onBind(WeatherSvgaView svgaView) {
    svgaView.setLoops(2);
    svgaView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onStarted() {
    Analytics.getInstance().logEventWithParams("LOCATE_LOADING_START", 1, null, null);
  }

  @Override
  public final void onFinished(boolean loadSuccess) {
    // 取消所有正在进行的请求
    CallDispatcher dispatcher = WeatherApiClient2.getInstance().client.dispatcher;
    List<HttpCall> runningCalls;
    // The sync and async calls are copied while holding the dispatcher's monitor, and cancel then
    // runs outside the lock on that fixed, unmodifiable list.
    synchronized (dispatcher) {
      ArrayList<HttpCall> calls = new ArrayList<>();
      calls.addAll(dispatcher.runningSyncCalls);
      for (HttpCallImpl.AsyncCall asyncCall : dispatcher.runningAsyncCalls) {
        calls.add(asyncCall.get());
      }
      runningCalls = Collections.unmodifiableList(calls);
    }
    for (HttpCall call : runningCalls) {
      call.cancel();
    }

    // A finishing page is left alone: no event is logged, no flag is set and no view is hidden.
    if (!page.isFinishing()) {
      if (loadSuccess) {
        Analytics.getInstance().logEventWithParams("LOCATE_LOADING_END", 1, null, null);
      }
      page.locationPending = true;
      ((LayoutBinding2) page.binding).main.content.secondarySvga.setVisibility(View.GONE);
      ((LayoutBinding2) page.binding).main.titleText.setVisibility(View.GONE);
    }
  }
}
