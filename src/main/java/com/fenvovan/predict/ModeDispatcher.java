/*
 * One class stands in for many single-method callbacks from Android, Firebase and other libraries.
 * Each instance fixes an integer mode at construction, and every callback method switches on that
 * mode to pick what to run. Callers choose a behaviour by picking one of the twenty INSTANCE
 * constants, whose numbers 0 to 19 equal their mode. A mode not named in a method's switch runs
 * that method's default branch. onResult is the only method with its own logic; the rest forward
 * directly to a library call.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.e.g.e;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public final class ModeDispatcher implements Interpolator, h, l, g_2.a, FeatureGate.Callback,
        LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation {
    /**
     * Fixed per instance and read by every switch below; one mode can matter to only one method,
     * e.g. mode 15 changes only extract.
     */
    public final int mode;
    /**
     * Shared instances; the number in each name equals the mode passed, so INSTANCE_12 runs the
     * case 12 branch of onResult.
     */
    public static final ModeDispatcher INSTANCE_0 = new ModeDispatcher(0);
    public static final ModeDispatcher INSTANCE_1 = new ModeDispatcher(1);
    public static final ModeDispatcher INSTANCE_2 = new ModeDispatcher(2);
    public static final ModeDispatcher INSTANCE_3 = new ModeDispatcher(3);
    public static final ModeDispatcher INSTANCE_4 = new ModeDispatcher(4);
    public static final ModeDispatcher INSTANCE_5 = new ModeDispatcher(5);
    public static final ModeDispatcher INSTANCE_6 = new ModeDispatcher(6);
    public static final ModeDispatcher INSTANCE_7 = new ModeDispatcher(7);
    public static final ModeDispatcher INSTANCE_8 = new ModeDispatcher(8);
    public static final ModeDispatcher INSTANCE_9 = new ModeDispatcher(9);
    public static final ModeDispatcher INSTANCE_10 = new ModeDispatcher(10);
    public static final ModeDispatcher INSTANCE_11 = new ModeDispatcher(11);
    public static final ModeDispatcher INSTANCE_12 = new ModeDispatcher(12);
    public static final ModeDispatcher INSTANCE_13 = new ModeDispatcher(13);
    public static final ModeDispatcher INSTANCE_14 = new ModeDispatcher(14);
    public static final ModeDispatcher INSTANCE_15 = new ModeDispatcher(15);
    public static final ModeDispatcher INSTANCE_16 = new ModeDispatcher(16);
    public static final ModeDispatcher INSTANCE_17 = new ModeDispatcher(17);
    public static final ModeDispatcher INSTANCE_18 = new ModeDispatcher(18);
    public static final ModeDispatcher INSTANCE_19 = new ModeDispatcher(19);

    /**
     * Public, so other instances can be built with any int; a value matching no case takes each
     * method's default branch.
     */
    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Receives an on/off result. Modes 10 to 13 update the matching component, and every other
     * mode falls to the error-report upload.
     */
    @Override
    public final void onResult(boolean enabled) {
        int mode = this.mode;
        // Counter for the report batch loop in the default branch.
        int index = 0;
        switch (mode) {
            case 10:
                {
                    // Only a true result sets the flag; false leaves the value already set.
                    SdkConfig config = SdkConfig.INSTANCE;
                    if (enabled) {
                        SdkConfig.featureEnabled = true;
                    }
                    return;
                }
            case 11:
                if (enabled) {
                    EventProcessor processor = EventProcessor.INSTANCE;
                    // A class already marked as crashing is not started again. Throwables from
                    // starting it go to ErrorReporter instead of propagating.
                    if (!ErrorReporter.isIgnored(EventProcessor.class)) {
                        try {
                            EventProcessor.enabled = true;
                            // The flag is set first, so if start() throws, the flag stays true and
                            // the throwable goes to ErrorReporter.
                            processor.start();
                        } catch (Throwable throwable) {
                            ErrorReporter.report(throwable, EventProcessor.class);
                        }
                    }
                }
                return;
            case 12:
                if (enabled) {
                    EventMonitor monitor = EventMonitor.INSTANCE;
                    if (!ErrorReporter.isIgnored(EventMonitor.class)) {
                        try {
                            // Same pattern as mode 11, with the flag set through set() on a holder
                            // object.
                            EventMonitor.enabled.set(true);
                            EventMonitor.start();
                        } catch (Throwable throwable) {
                            ErrorReporter.report(throwable, EventMonitor.class);
                        }
                    }
                }
                return;
            case 13:
                {
                    // Unlike modes 10 to 12, both true and false are applied here, so this switch
                    // can be turned off again.
                    FeatureSwitch featureSwitch = FeatureSwitch.INSTANCE;
                    if (enabled) {
                        FeatureSwitchState state = FeatureSwitchState.INSTANCE;
                        if (!ErrorReporter.isIgnored(FeatureSwitchState.class)) {
                            try {
                                FeatureSwitchState.enabled.set(true);
                            } catch (Throwable throwable) {
                                ErrorReporter.report(throwable, FeatureSwitchState.class);
                            }
                        }
                    } else {
                        FeatureSwitchState state = FeatureSwitchState.INSTANCE;
                        if (!ErrorReporter.isIgnored(FeatureSwitchState.class)) {
                            try {
                                FeatureSwitchState.enabled.set(false);
                            } catch (Throwable throwable) {
                                ErrorReporter.report(throwable, FeatureSwitchState.class);
                            }
                        }
                    }
                    return;
                }
            // Covers every mode outside 10 to 13. A true result uploads stored error reports, but
            // only when SdkConfig reports enabled and SdkUtils reports not restricted.
            default:
                if (enabled) {
                    SdkConfig config = SdkConfig.INSTANCE;
                    if (SdkConfig.isEnabled() && !SdkUtils.isRestricted()) {
                        File reportDir = ReportFiles.getReportDir();
                        File[] files;
                        // A missing directory is treated as having no files, so the loop below
                        // adds nothing.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(FileFilters.ERROR_REPORTS);
                        }
                        ArrayList<ErrorReportEntry> reports = new ArrayList<>();
                        int length = files.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File file = files[fileIndex];
                            fileIndex++;
                            ErrorReportEntry entry = new ErrorReportEntry(file);
                            // Entries whose content or creation time could not be read are
                            // skipped, so only complete reports are sorted and sent.
                            if (entry.content != null && entry.createdAt != null) {
                                reports.add(entry);
                            }
                        }
                        // Sorting happens before the cap, so it decides which reports make the
                        // first 1000; with 1200 valid files, the last 200 in REPORT_ORDER stay out
                        // of this batch.
                        ListSorting.sortWith(reports, ReportComparators.REPORT_ORDER);
                        JSONArray array = new JSONArray();
                        // At most 1000 reports are sent in one batch.
                        for (; index < reports.size() && index < 1000; index++) {
                            array.put(reports.get(index));
                        }
                        // The callback gets the whole sorted list, including any reports beyond
                        // the 1000 placed in the array.
                        ReportFiles.sendReports("error_reports", array, new ReportUploadCallback(reports, 1));
                    }
                }
                return;
        }
    }

    /**
     * Every mode, listed or not, forwards to the same call with this instance, the uri and the
     * map.
     */
    @Override
    public final h_2[] a(android.net.Uri uri, Map map) {
        switch (this.mode) {
            case 3:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 4:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 5:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 6:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 7:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            default:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
        }
    }

    /**
     * Casts without a check; an argument of another type throws ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        ((g.a) o).b();
    }

    /**
     * Casts to CrashlyticsReport for every mode.
     */
    @Override
    public final Object apply(Object o) {
        return DataTransportCrashlyticsReportSender.UYepV((CrashlyticsReport) o);
    }

    /**
     * Modes 3 to 7 each return their own extractor set; any other mode, such as 0 or 19, returns
     * the default set.
     */
    @Override
    public final h_2[] createExtractors() {
        switch (this.mode) {
            case 3:
                return com.applovin.exoplayer2.e.b.b.UYepV();
            case 4:
                return com.applovin.exoplayer2.e.f.d.UYepV();
            case 5:
                return e.UYepV();
            case 6:
                return com.applovin.exoplayer2.e.h.c.UYepV();
            case 7:
                return com.applovin.exoplayer2.e.i.c.UYepV();
            default:
                return com.applovin.exoplayer2.e.j.a.UYepV();
        }
    }

    /**
     * Only mode 15 takes the first call, and every other mode takes the second; the argument must
     * be a Context in both cases.
     */
    @Override
    public final String extract(Object o) {
        switch (this.mode) {
            case 15:
                return FirebaseCommonRegistrar.a3((Context) o);
            default:
                return FirebaseCommonRegistrar.UYepV((Context) o);
        }
    }

    /**
     * Ignores mode; every instance builds the result from the bundle the same way.
     */
    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.j.c.c_2.a3(bundle);
    }

    /**
     * Mode 0 uses one curve and every other mode the other; the input is passed straight to it.
     */
    @Override
    public final float getInterpolation(float input) {
        float result;
        switch (this.mode){
            case 0:
                result = Transition.UYepV(input);
                break;
            default:
                result = Transition.Za(input);
        }
        return result;

    }

    /**
     * Mode 18 expects a ConfigContainer. Any other mode casts the argument to a FetchResponse, so
     * a mismatched pairing fails with ClassCastException.
     */
    @Override
    public final Task then(Object o) {
        switch (this.mode) {
            case 18:
                return FirebaseRemoteConfig.ci((ConfigContainer) o);
            default:
                return FirebaseRemoteConfig.Xk((ConfigFetchHandler.FetchResponse) o);
        }
    }

}
