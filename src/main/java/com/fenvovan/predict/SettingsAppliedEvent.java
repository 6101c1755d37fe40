package com.fenvovan.predict;

/**
 * Event bus event: the settings page saved its changes.
 */
public final class SettingsAppliedEvent {
}
