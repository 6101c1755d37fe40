// Stand-in for IronSource's banner size (width and height in dp).
package com.ironsource.mediationsdk;

/**
 * IronSource's class also offers getWidth() and getHeight().
 */
public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);
    public static final ISBannerSize LARGE = new ISBannerSize(320, 90);
    public static final ISBannerSize RECTANGLE = new ISBannerSize(300, 250);

    final int width;
    final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
