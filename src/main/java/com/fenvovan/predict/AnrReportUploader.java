/*
 * Collects ANR report files from the report directory, keeps the valid ones, sorts them and
 * uploads at most five as a JSON array under "anr_reports". The run is skipped when ErrorReporter
 * ignores this class or ReportPolicy reports uploading disabled. Everything runs inside one try
 * block, so any Throwable goes to ErrorReporter instead of the caller.
 */
package com.fenvovan.predict;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import kotlin.collections.CollectionsKt;

/** ANR 报告上传器 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnrReportUploader {

    public final static AnrReportUploader INSTANCE = new AnrReportUploader();

    public static final AtomicBoolean isUploading = new AtomicBoolean(false);

    /** 开始上传报告 */
    @VisibleForTesting
    public static final void uploadAnrReports() {
        if (ErrorReporter.isIgnored(AnrReportUploader.class)) {
            return;
        }
        try {
            // 上传前的前置校验
            if (ReportPolicy.isDisabled()) {
                return;
            }
            // 获取 ANR 报告文件
            List<AnrReport> reports = new ArrayList<>();
            File reportDirs = ReportStorage.getDirectory();
            File[] extraFiles;
            // A missing directory and a failed listing both end as an empty array, so the loop
            // below runs zero times.
            if (reportDirs == null) {
                extraFiles = null;
            }else {
                extraFiles = reportDirs.listFiles(FileNameFilter.ANR_LOG_FILTER);
            }
            if (extraFiles == null) {
                extraFiles = new File[0];
            }
            AnrReport.Parser parser = null;
            for (File file : extraFiles) {
                reports.add(parser.fromFile(file));
            }
            List<AnrReport> validReports = new ArrayList<>();
            for (AnrReport report : reports) {
                if (report.isValid()) {
                    // 仅筛选有效的报告
                    validReports.add(report);
                }
            }
            List<AnrReport> sendNow = CollectionsKt.sortedWith(validReports, OrderedComparator.ORDER_D);
            // 取排序后的前 5 个报告
            JSONArray report_key = new JSONArray();
            // Math.min caps the count: seven valid reports put the first five in sort order, and
            // three put all three.
            for (int i : WeatherUtils.rangeUntil(0, Math.min(sendNow.size(), 5))) {
                report_key.put(sendNow.get(i));
            }
            // 上传 ANR 报告
            ReportStorage.upload("anr_reports",report_key,new ResponseHandler(sendNow, 1));
        } catch (Throwable th) {
            ErrorReporter.report(th,AnrReportUploader.class);
        }
    }


}
