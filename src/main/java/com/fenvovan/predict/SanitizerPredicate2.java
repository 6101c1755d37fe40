/*
 * Fixed intent-filter predicates shared as five static instances, one per kind: kinds 0 to 3 cast
 * the input to a String, String, Uri or ComponentName before returning false, and kind 4 defers to
 * PredicateUtils.testValue. Composition with and, or and negate goes through PredicateUtils and
 * does not depend on the kind.
 */
package com.fenvovan.predict;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class SanitizerPredicate2 implements Predicate {

    /**
     * The names pair with kinds 0 to 4 in declaration order; test reads only the kind, so two
     * instances of one kind behave the same.
     */
    public static final SanitizerPredicate2 CATEGORY_FILTER = new SanitizerPredicate2(0);
    public static final SanitizerPredicate2 ACTION_FILTER = new SanitizerPredicate2(1);
    public static final SanitizerPredicate2 DATA_FILTER = new SanitizerPredicate2(2);
    public static final SanitizerPredicate2 COMPONENT_FILTER = new SanitizerPredicate2(3);
    public static final SanitizerPredicate2 PASS_FILTER = new SanitizerPredicate2(4);
    /**
     * Selects the branch in test; values above 4 or below 0 behave like kind 4.
     */
    public final int kind;

    /**
     * Public constructor; any int is accepted, with no range check.
     */
    public SanitizerPredicate2(int kind) {
        this.kind = kind;
    }

    @Override
    public Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return PredicateUtils.and(this, predicate);
            case 1:
                return PredicateUtils.and(this, predicate);
            case 2:
                return PredicateUtils.and(this, predicate);
            case 3:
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
            case 2:
                return PredicateUtils.negate(this);
            case 3:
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
            case 2:
                return PredicateUtils.or(this, predicate);
            case 3:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public boolean test(Object obj) {
        // The casts are what make type matter: an input of another type throws ClassCastException,
        // while null passes every cast and returns false.
        switch (kind) {
            // IntentSanitizer.Builder keeps these predicates private; kinds 0 to 3 stood for its
            // default predicates, which deny every value.
            case 0: {
                String category = (String) obj;
                return false;
            }
            case 1: {
                String action = (String) obj;
                return false;
            }
            case 2: {
                android.net.Uri data = (android.net.Uri) obj;
                return false;
            }
            case 3: {
                ComponentName component = (ComponentName) obj;
                return false;
            }
            default:
                return PredicateUtils.testValue(obj);
        }
    }
}
