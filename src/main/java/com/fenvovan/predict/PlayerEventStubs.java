/*
 * Groups static methods that each take an an.b listener plus one player event's data and do
 * nothing, since every body is empty. The parameters cover flag, selection, item, settings,
 * failure, content, data, option, position, state, mode and code changes, plus a bundled events
 * call.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.j.h;

public final class PlayerEventStubs {

    public static void onFlagChanged(an.b listener, boolean value) {
    }

    public static void onSelectionChanged(an.b listener, com.applovin.exoplayer2.h.ad groups, h selections) {
    }

    /**
     * This and the other three deprecated methods take the same kinds of arguments as their
     * undeprecated neighbours and are equally empty.
     */
    @Deprecated
    public static void onLegacyFlagChanged(an.b listener, boolean value) {
    }

    public static void onItemChanged(an.b listener, @Nullable com.applovin.exoplayer2.ab item, int reason) {
    }

    public static void onSettingsChanged(an.b listener, com.applovin.exoplayer2.am settings) {
    }

    public static void onFailure(an.b listener, ak error) {
    }

    @Deprecated
    public static void onLegacyEvent(an.b listener) {
    }

    public static void onContentChanged(an.b listener, com.applovin.exoplayer2.ba content, int reason) {
    }

    public static void onDataChanged(an.b listener, ac data) {
    }

    public static void onFlagAndReasonChanged(an.b listener, boolean value, int reason) {
    }

    public static void onOptionsChanged(an.b listener, an.a options) {
    }

    public static void onToggled(an.b listener, boolean value) {
    }

    /**
     * Takes both the old and the new position along with a reason code, and ignores all of them.
     */
    public static void onPositionChanged(an.b listener, an.e oldPosition, an.e newPosition, int reason) {
    }

    @Deprecated
    public static void onLegacyReason(an.b listener, int reason) {
    }

    public static void onFailureChanged(an.b listener, @Nullable ak error) {
    }

    public static void onStateChanged(an.b listener, int state) {
    }

    public static void onModeChanged(an.b listener, int mode) {
    }

    public static void onCodeChanged(an.b listener, int code) {
    }

    @Deprecated
    public static void onLegacyFlagAndReasonChanged(an.b listener, boolean value, int reason) {
    }

    public static void onSwitchChanged(an.b listener, boolean value) {
    }

    /**
     * Receives the player itself and its event set; like every other method here, it reads neither
     * argument.
     */
    public static void onEvents(an.b listener, an player, an.c events) {
    }
}
