/*
 * Reports whether the app was opened normally or through a deep link.
 */
package com.fenvovan.predict;

public interface DeepLinkListener {

    public enum OpenType {
        DEFAULT,
        DEEP_LINK,
    }

    void handleOpenType(OpenType openType);
}
