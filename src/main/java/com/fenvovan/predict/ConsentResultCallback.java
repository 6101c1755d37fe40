/*
 * Records the outcome of the consent flow on the opening screen as analytics events, and also acts
 * as an applovin p.a callback that forwards to a static helper. Both roles share target and
 * startTime, but each casts target to a different type, so one instance works only for the role
 * that matches its target.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.l.p;
import com.fenvovan.predict.ui.activity.OpenActivity;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class ConsentResultCallback implements p.a {
    public final Object target;
    public final long startTime;

    public ConsentResultCallback(Object target, long startTime) {
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final void invoke(Object object) {
        com.applovin.exoplayer2.a.a.ci((com.applovin.exoplayer2.a.b.a) target, startTime, (com.applovin.exoplayer2.a.b) object);
    }

    public final void onConsentResult(int status, boolean finished, String reason) {
        OpenActivity activity = (OpenActivity) target;
        // Status values start at 1; 0 stands for a missing status.
        if (status == 0) {
            throw new NullPointerException();
        }
        // Statuses 1 to 4 map to request success, request fail, data success and data fail, and
        // only the fail events carry reason; any other status logs nothing here but still reaches
        // the finished block.
        switch (status - 1) {
            case 0: {
                Analytics.getInstance().logEventWithParams("CMP_REQUEST_SUCCESS", 3, null, null);
                break;
            }
            case 1: {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("reason", reason);
                Analytics.getInstance().logEventWithParams("CMP_REQUEST_FAIL", 3, params, null);
                break;
            }
            case 2: {
                Analytics.getInstance().logEventWithParams("CMP_DATA_SUCCESS", 3, null, null);
                break;
            }
            case 3: {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("reason", reason);
                Analytics.getInstance().logEventWithParams("CMP_DATA_FAIL", 3, params, null);
                break;
            }
            default:
                break;
        }
        if (finished) {
            Analytics tracker = Analytics.getInstance();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            long elapsed = System.currentTimeMillis() - startTime;
            // Whole seconds are truncated: 3,500 ms gives "3", exactly 10,000 ms gives "10", and
            // 10,001 ms or more gives "10+".
            params.put("time", elapsed > TimeUnit.SECONDS.toMillis(10L) ? "10+" : String.valueOf(elapsed / 1000L));
            tracker.logEventWithParams("CMP_PAGE_LOADING_END", 3, params, null);
            // pageShown becomes TRUE only once the flow reports finished, after the loading-time
            // event is logged.
            activity.pageShown.setValue(Boolean.TRUE);
        }
    }
}
