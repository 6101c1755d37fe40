package com.fenvovan.predict;

/**
 * Sends the crash logs CrashReportStore keeps. Only the listener type the store holds is here.
 */
public final class CrashUploader {

    /** Hears about the store's files (CrashReportStore.uploader). */
    public interface Listener {
    }
}
