package com.fenvovan.predict;

/**
 * A batch of app events of the SDK code copied into the tree, waiting to be sent or stored
 * (DispatchTask kind 5, SwitchRunnable kind 5).
 */
public final class EventBatch {
}
