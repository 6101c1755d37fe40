/*
 * Holds one java.util.logging Logger named after this class, for shared use.
 */
package com.fenvovan.predict;

import java.util.logging.Logger;

/** Logger of the stream helpers in DeviceUtils. */
public final class NetLogger {
    public static final Logger logger = Logger.getLogger(NetLogger.class.getName());
}
