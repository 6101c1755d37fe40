/*
 * Implements several single-method callback interfaces in one class, with the behaviour of each
 * chosen by the int mode fixed at construction; MODE_0 to MODE_29 are shared instances for modes 0
 * to 29. onFeatureToggled starts reporting work, createExtractors and a supply media extractors,
 * fromBundle rebuilds an object from a Bundle, and getInterpolation picks one of three Transition
 * curves. A mode with no case in a method takes that method's default branch, so any instance can
 * be passed for any of these interfaces without an error.
 */
package com.fenvovan.predict;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.e;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g.e.g;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class MultiModeCallback implements Interpolator, g_2.a, h, com.applovin.exoplayer2.d.h.a, l, g.a, FeatureGate.Callback {
    public static final MultiModeCallback MODE_0 = new MultiModeCallback(0);
    public static final MultiModeCallback MODE_1 = new MultiModeCallback(1);
    public static final MultiModeCallback MODE_2 = new MultiModeCallback(2);
    public static final MultiModeCallback MODE_3 = new MultiModeCallback(3);
    public static final MultiModeCallback MODE_4 = new MultiModeCallback(4);
    public static final MultiModeCallback MODE_5 = new MultiModeCallback(5);
    public static final MultiModeCallback MODE_6 = new MultiModeCallback(6);
    public static final MultiModeCallback MODE_7 = new MultiModeCallback(7);
    public static final MultiModeCallback MODE_8 = new MultiModeCallback(8);
    public static final MultiModeCallback MODE_9 = new MultiModeCallback(9);
    public static final MultiModeCallback MODE_10 = new MultiModeCallback(10);
    public static final MultiModeCallback MODE_11 = new MultiModeCallback(11);
    public static final MultiModeCallback MODE_12 = new MultiModeCallback(12);
    public static final MultiModeCallback MODE_13 = new MultiModeCallback(13);
    public static final MultiModeCallback MODE_14 = new MultiModeCallback(14);
    public static final MultiModeCallback MODE_15 = new MultiModeCallback(15);
    public static final MultiModeCallback MODE_16 = new MultiModeCallback(16);
    public static final MultiModeCallback MODE_17 = new MultiModeCallback(17);
    public static final MultiModeCallback MODE_18 = new MultiModeCallback(18);
    public static final MultiModeCallback MODE_19 = new MultiModeCallback(19);
    public static final MultiModeCallback MODE_20 = new MultiModeCallback(20);
    public static final MultiModeCallback MODE_21 = new MultiModeCallback(21);
    public static final MultiModeCallback MODE_22 = new MultiModeCallback(22);
    public static final MultiModeCallback MODE_23 = new MultiModeCallback(23);
    public static final MultiModeCallback MODE_24 = new MultiModeCallback(24);
    public static final MultiModeCallback MODE_25 = new MultiModeCallback(25);
    public static final MultiModeCallback MODE_26 = new MultiModeCallback(26);
    public static final MultiModeCallback MODE_27 = new MultiModeCallback(27);
    public static final MultiModeCallback MODE_28 = new MultiModeCallback(28);
    public static final MultiModeCallback MODE_29 = new MultiModeCallback(29);
    /**
     * Selects the branch in every switch below; the value never changes after construction.
     */
    public final int mode;

    public MultiModeCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Does nothing when b is false, in every mode. Modes 24, 25, 27 and 28 have their own
     * branches; every other mode, MODE_29 included, runs the ANR upload branch.
     */
    @Override
    public final void onFeatureToggled(boolean b) {
        switch (this.mode) {
            case 24: {
                // Both b and the reporting setting must hold before the three report features are
                // checked, each with its own callback.
                if (b && AppContextProvider.isReportingEnabled()) {
                    FeatureGate.check(FeatureGate.Feature.CrashReport, CallbackDispatcher.INSTANCE_22);
                    FeatureGate.check(FeatureGate.Feature.ErrorReport, ModeDispatcher.INSTANCE_14);
                    // MODE_29 has no case here, so when this check calls back it runs the default
                    // branch.
                    FeatureGate.check(FeatureGate.Feature.AnrReport, MultiModeCallback.MODE_29);
                }
                return;
            }
            case 25: {
                if (b) {
                    // Only ever set to true here; nothing in this class clears it.
                    AppContextProvider.featureFlagEnabled = true;
                }
                return;
            }
            case 27: {
                if (b) {
                    // Skipped once FeatureIntegrityManager is marked crashing. A throwable from
                    // loading goes to ErrorReporter.report instead of propagating.
                    if (!ErrorReporter.isIgnored(FeatureIntegrityManager.class)) {
                        try {
                            SharedPreferencesLoader.load(PreferenceKeys.DEFAULT);
                        } catch (Throwable t) {
                            ErrorReporter.report(t, FeatureIntegrityManager.class);
                        }
                    }
                }
                return;
            }
            case 28: {
                if (b) {
                    LogCategory behavior = LogCategory.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // The path is the application id joined with "/cloudbridge_settings"; the
                        // GET runs asynchronously and its result goes to
                        // CloudBridgeSettingsCallback.INSTANCE.
                        String path = Preconditions.joinPath(AppContextProvider.getApplicationId(), "/cloudbridge_settings");
                        ParamVisitor paramVisitor = new ParamVisitor(null, path, null, HttpMethod.GET, CloudBridgeSettingsCallback.INSTANCE, 32);
                        AppContextProvider.isLoggingBehaviorEnabled(behavior);
                        paramVisitor.executeAsync();
                    } catch (JSONException ex) {
                        AppUtils.logException(ex);
                        AppContextProvider.isLoggingBehaviorEnabled(behavior);
                    }
                }
                return;
            }
            default: {
                if (b) {
                    // Holding the AnrReportUploader class lock serialises concurrent toggles, so
                    // only one thread at a time can reach the isUploading check.
                    synchronized (AnrReportUploader.class) {
                        if (!ErrorReporter.isIgnored(AnrReportUploader.class)) {
                            try {
                                // getAndSet lets the first call through and makes every later call
                                // return here; this method never resets the flag.
                                if (AnrReportUploader.isUploading.getAndSet(true)) {
                                    return;
                                }
                                // Reports are uploaded only with reporting enabled, but the
                                // detector below is scheduled either way.
                                if (AppContextProvider.isReportingEnabled()) {
                                    AnrReportUploader.uploadAnrReports();
                                }
                                // Skipped once AnrDetector is marked ignored, even though the
                                // upload above has already run.
                                if (ErrorReporter.isIgnored(AnrDetector.class)) {
                                    return;
                                }
                                // This has its own try so a scheduling failure is passed to
                                // ErrorReporter.report with AnrDetector, not AnrReportUploader.
                                try {
                                    // Runs anrReporter at once and then every 500 ms on
                                    // AnrDetector's scheduler.
                                    AnrDetector.scheduler.scheduleAtFixedRate(AnrDetector.anrReporter, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable t) {
                                    ErrorReporter.report(t, AnrDetector.class);
                                }
                            } catch (Throwable t2) {
                                // Any other throwable in this block, including one from
                                // uploadAnrReports, is reported against AnrReportUploader.
                                ErrorReporter.report(t2, AnrReportUploader.class);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Every branch makes the same buildExtractors call; mode matters only through the this passed
     * to it.
     */
    @Override
    public final h_2[] a(final android.net.Uri n, final Map map) {
        switch (this.mode) {
            case 12: {
                return ExtractorFactory.buildExtractors(this, n, map);
            }
            case 13: {
                return ExtractorFactory.buildExtractors(this, n, map);
            }
            case 15: {
                return ExtractorFactory.buildExtractors(this, n, map);
            }
            case 16: {
                return ExtractorFactory.buildExtractors(this, n, map);
            }
            case 17: {
                return ExtractorFactory.buildExtractors(this, n, map);
            }
            default: {
                return ExtractorFactory.buildExtractors(this, n, map);
            }
        }
    }

    /**
     * The same in every mode: casts o and calls c() on it, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        ((com.applovin.exoplayer2.d.g.a) o).c();
    }

    /**
     * Modes 12, 13, 15, 16 and 17 each return their own extractor set; every other mode gets
     * buildEmptyExtractors.
     */
    @Override
    public final h_2[] createExtractors() {
        switch (this.mode) {
            case 12: {
                return com.applovin.exoplayer2.e.a.a.UYepV();
            }
            case 13: {
                return com.applovin.exoplayer2.e.c.b.UYepV();
            }
            case 15: {
                return com.applovin.exoplayer2.e.g.g.a3();
            }
            case 16: {
                return com.applovin.exoplayer2.e.i.a.UYepV();
            }
            case 17: {
                return e.UYepV();
            }
            default: {
                return ExtractorFactory.buildEmptyExtractors();
            }
        }
    }

    /**
     * Delegates its five arguments unchanged in every mode.
     */
    @Override
    public final boolean evaluate(final int b, final int n, final int n2, final int n3, final int n4) {
        return com.applovin.exoplayer2.e.f.d.a3(b, n, n2, n3, n4);
    }

    /**
     * Modes 3 to 9 and 19 to 22 each have their own factory; any other mode, MODE_0 included, uses
     * v.UYepV.
     */
    @Override
    public final g_2 fromBundle(final Bundle bundle) {
        switch (this.mode) {
            case 3: {
                return com.applovin.exoplayer2.ab.UYepV(bundle);
            }
            case 4: {
                return ac.UYepV(bundle);
            }
            case 5: {
                return com.applovin.exoplayer2.aj.a3(bundle);
            }
            case 6: {
                return an.a.UYepV(bundle);
            }
            case 7: {
                return ax.a3(bundle);
            }
            case 8: {
                return com.applovin.exoplayer2.b.d.UYepV(bundle);
            }
            case 9: {
                return com.applovin.exoplayer2.ba.UYepV(bundle);
            }
            case 19: {
                return com.applovin.exoplayer2.h.a.a.UYepV(bundle);
            }
            case 20: {
                return com.applovin.exoplayer2.j.c.e.UYepV(bundle);
            }
            case 21: {
                return com.applovin.exoplayer2.m.b.UYepV(bundle);
            }
            case 22: {
                return o.UYepV(bundle);
            }
            default: {
                return v.UYepV(bundle);
            }
        }
    }

    /**
     * Mode 0 and mode 1 each pick their own curve; every other mode, for example MODE_2 or
     * MODE_29, uses Transition.ci.
     */
    @Override
    public final float getInterpolation(final float n) {
        switch (this.mode) {
            case 0: {
                return Transition.Xk(n);
            }
            case 1: {
                return Transition.a3(n);
            }
            default: {
                return Transition.ci(n);
            }
        }
    }

    /**
     * The same in every mode.
     */
    @Override
    public final void release() {
        ReleaseHelper.release();
    }
}
