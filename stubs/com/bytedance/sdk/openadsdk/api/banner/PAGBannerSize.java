// Stand-in for Pangle's banner size.
package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Only stores the width and height it is given.
 */
public final class PAGBannerSize {
    public final int width;
    public final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
