/*
 * Adapts one object to two callback interfaces. `invoke` forwards the target, code and event
 * object to one of two static handlers in the exoplayer2 `a.a` class. `perform` treats the target
 * as a `SideSheetBehavior` and moves it to the state held in `code`.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.applovin.exoplayer2.l.p;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ActionCallback2 implements p.a, AccessibilityViewCommand {
    /**
     * The target's type depends on the entry point: an `a.b.a` instance for `invoke`, or a
     * `SideSheetBehavior` for `perform`.
     */
    public final Object target;
    public final int code;
    public final int kind;

    public ActionCallback2(Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void invoke(Object obj) {
        // A `kind` of 0 routes to `AH0`; any other value routes to `Lzp`.
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.a.a.AH0((com.applovin.exoplayer2.a.b.a) this.target, this.code, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a.Lzp((com.applovin.exoplayer2.a.b.a) this.target, this.code, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The behaviour's own accessibility command is private; it sets the state and reports the
        // command handled.
        ((SideSheetBehavior) this.target).setState(this.code);
        return true;
    }
}
