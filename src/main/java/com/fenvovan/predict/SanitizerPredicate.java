/*
 * A Predicate whose behaviour is fixed by an integer kind, with one shared instance for each of
 * kinds 0, 1 and 2. test switches on kind, while negate, or and and pass this predicate to
 * PredicateUtils in the same way for every kind.
 */
package com.fenvovan.predict;

import android.content.ComponentName;

import androidx.core.util.Predicate;

/**
 * 意图清理器过滤器
 */
public final class SanitizerPredicate implements Predicate {

    public SanitizerPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 accepts the object unchanged, whatever it is.
     */
    public static final SanitizerPredicate ANY_FILTER = new SanitizerPredicate(0);
    /** 校验字符串 */
    public static final SanitizerPredicate STRING_FILTER = new SanitizerPredicate(1);
    /** 校验组件名称 */
    public static final SanitizerPredicate COMPONENT_FILTER = new SanitizerPredicate(2);

    public final int kind;

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            // IntentSanitizer.Builder keeps these predicates private; each case gives the answer
            // of the Builder predicate it stood for.
            case 0:
                return true;
            // Kind 1 returns false for every String and for null; the cast makes any other type
            // throw ClassCastException.
            case 1: {
                String value = (String) t;
                return false;
            }
            // Any kind other than 0 or 1 lands here: it accepts every ComponentName and null, and
            // throws ClassCastException for any other type.
            default: {
                ComponentName component = (ComponentName) t;
                return true;
            }
        }
    }

    @Override
    public final Predicate negate() {
        // All three branches make the same call, so the result does not depend on kind.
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
    public final Predicate or(Predicate other) {
        switch (kind) {
            case 0:
                return PredicateUtils.or(this, other);
            case 1:
                return PredicateUtils.or(this, other);
            default:
                return PredicateUtils.or(this, other);
        }
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (kind) {
            case 0:
                return PredicateUtils.and(this, other);
            case 1:
                return PredicateUtils.and(this, other);
            default:
                return PredicateUtils.and(this, other);
        }
    }
}
