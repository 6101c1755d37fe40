package com.fenvovan.predict;

/**
 * The platform-specific part of the device description sent with an ad request.
 */
public final class PlatformInfo {
}
