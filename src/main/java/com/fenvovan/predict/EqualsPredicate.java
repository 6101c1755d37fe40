/*
 * Matches an input against a fixed string: kinds 0 and 1 compare it with a String input, any other
 * kind with a Uri's authority. and, or and negate build combined predicates through PredicateUtils
 * the same way for every kind.
 */
package com.fenvovan.predict;

import androidx.core.util.Predicate;

public final class EqualsPredicate implements Predicate {

    /**
     * Held on the left of equals, so it must not be null while the input may be.
     */
    public final String value;

    public final int kind;

    public EqualsPredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return PredicateUtils.and(this, predicate);
            case 1:
                return PredicateUtils.and(this, predicate);
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (kind) {
            case 0:
                return PredicateUtils.negate(this);
            case 1:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return PredicateUtils.or(this, predicate);
            case 1:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0:
                // A non-String input throws ClassCastException; a null input returns false, since
                // the cast passes and equals(null) is false.
                return value.equals((String) obj);
            case 1:
                return value.equals((String) obj);
            // A null Uri input throws NullPointerException, while a Uri with no authority returns
            // false.
            default:
                // Any kind other than 0 or 1 casts obj to Uri.
                // IntentSanitizer.Builder keeps this predicate private: it matches a Uri whose
                // authority is value.
                return value.equals(((android.net.Uri) obj).getAuthority());
        }
    }
}
