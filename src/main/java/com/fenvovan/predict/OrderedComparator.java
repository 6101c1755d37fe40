/*
 * One Comparator class backs five shared instances, and type picks the ordering. Types 0 to 2
 * delegate to static compare methods for their element classes, type 3 orders AnrReport objects,
 * and type 4 throws. The elements must be of the class the type expects, or the cast throws
 * ClassCastException.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.v;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Comparator;

public final class OrderedComparator implements Comparator {
    public static final OrderedComparator ORDER_A = new OrderedComparator(0);
    public static final OrderedComparator ORDER_B = new OrderedComparator(1);
    public static final OrderedComparator ORDER_C = new OrderedComparator(2);
    public static final OrderedComparator ORDER_D = new OrderedComparator(3);
    public static final OrderedComparator ORDER_E = new OrderedComparator(4);
    public final int type;

    public OrderedComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // i is never changed, so every type-3 fallback reports the pair as equal.
        int i = 0;
        switch (this.type) {
            case 0:
                return com.applovin.exoplayer2.g.f.c.a.UYepV((com.applovin.exoplayer2.g.f.c.a) obj, (com.applovin.exoplayer2.g.f.c.a) obj2);
            case 1:
                return com.applovin.exoplayer2.j.b.UYepV((v) obj, (v) obj2);
            case 2:
                return MediationServiceImpl.a3((String) obj, (String) obj2);
            case 3:
                AnrReport first = (AnrReport) obj;
                AnrReport second = (AnrReport) obj2;
                AnrReportUploader uploader = AnrReportUploader.INSTANCE;
                // Skip the comparison while crash handling is disabled for this class
                if (ErrorReporter.isIgnored(AnrReportUploader.class)) {
                    return i;
                }
                // Any Throwable from the null check or compareTo is reported against
                // AnrReportUploader, and the pair is treated as equal instead of the error
                // propagating into the caller's sort.
                try {
                    Preconditions.checkNotNullParameter(second, "o2");
                    return first.compareTo(second);
                } catch (Throwable e) {
                    ErrorReporter.report(e, AnrReportUploader.class);
                    return i;
                }
            // Type 4 and any other value compared File objects with Crashlytics' report order,
            // which is not part of this build.
            default:
                // Any sort or collection using ORDER_E fails with this exception on its first
                // comparison.
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
        }
    }
}
