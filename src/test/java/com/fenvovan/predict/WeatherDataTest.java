/*
 * Calls WeatherApiClient2.request with hand-built current-conditions URLs and checks which
 * callback hook each case reaches. A valid key arrives as a parsed WeatherObservation through
 * onSuccess, and an unknown key arrives through onFailure. A signature made for a different
 * timestamp ends in release, with no body passed to onError. Disk-cached answers are deleted
 * before each test, so no answer comes from an earlier request.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The weather page's data path: WeatherApiClient2 and its response handlers against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest extends BackendTest {
    @Before
    public void noCachedAnswers() {
        // A fresh install: no answer cached on disk from an earlier request.
        File[] cached = ReportEntry.CACHE_DIR.listFiles();
        // listFiles returns null when the directory does not exist, which a fresh run can meet.
        if (cached != null) {
            for (File file : cached) {
                file.delete();
            }
        }
    }

    /** The current-conditions URL as WeatherDetailFragment.loadData builds it. */
    static String currentUrl(String placeKey, long ts, String c) {
        // ts and the signature c must come from the same timestamp; aWrongSignatureIsRefused
        // breaks that pairing on purpose.
        return PredictUtils.getWeatherDomain() + "current_conditions?d=true&lan=" + CurrentIndexFinder.getLanguage()
                + "&key=" + placeKey + "&ts=" + ts + "&c=" + c;
    }

    /**
     * Records which hook fired; the atomic fields make a value set from the callback visible to
     * the test's polling predicate.
     */
    static final class Result implements Callback {
        final AtomicReference<Object> success = new AtomicReference<>();
        final AtomicBoolean failure = new AtomicBoolean();

        @Override
        public void onCanceled() {
        }

        @Override
        public void onSuccess(Object result) {
            success.set(result);
        }

        @Override
        public void onFailure() {
            failure.set(true);
        }
    }

    @Test
    public void currentConditionsOfACityArriveParsedForTheWeatherPage() throws Exception {
        long ts = System.currentTimeMillis();
        Result result = new Result();
        WeatherApiClient2.getInstance().request(currentUrl("100101", ts, SignatureGenerator.getInstance().sign(ts)),
                new CurrentConditionsResponseHandler(result));

        // Waits for either outcome, so a failure ends the wait early and shows up below as a null
        // success.
        assertTrue(AppRun.idleUntil(() -> result.success.get() != null || result.failure.get()));
        WeatherObservation current = (WeatherObservation) result.success.get();
        assertNotNull(current);
        assertFalse(current.getWeatherText().isEmpty());
        assertTrue(current.getWeatherIcon() > 0);
        assertNotNull(current.getTemperature().getValue());
        assertNotNull(current.getPrecipitationSummary().getPrecipitation().getValue());
    }

    @Test
    public void anUnknownCityKeyReachesOnFailure() throws Exception {
        long ts = System.currentTimeMillis();
        Result result = new Result();
        WeatherApiClient2.getInstance().request(currentUrl("999999", ts, SignatureGenerator.getInstance().sign(ts)),
                new CurrentConditionsResponseHandler(result));

        assertTrue(AppRun.idleUntil(result.failure::get));
        assertNull(result.success.get());
    }

    @Test
    public void aWrongSignatureIsRefused() throws Exception {
        long ts = System.currentTimeMillis();
        AtomicReference<String> body = new AtomicReference<>();
        AtomicBoolean refused = new AtomicBoolean();
        // The base callback's hooks as WeatherApiClient2 calls them: onError carries a 2xx body,
        // release ends any other status.
        WeatherApiClient2.getInstance().request(currentUrl("100102", ts, SignatureGenerator.getInstance().sign(ts + 1)),
                new DownsampledBitmapDecoder() {
                    @Override
                    public void onError(String text) {
                        body.set(text);
                    }

                    @Override
                    public void release() {
                        refused.set(true);
                    }
                });

        assertTrue(AppRun.idleUntil(refused::get));
        // No body reached onError, so the refusal came as a status other than 2xx.
        assertNull(body.get());
    }
}
