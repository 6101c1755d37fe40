// Stand-in for Google Mobile Ads' MediaContent: the type a MediaView takes (callers pass only null).
package com.google.android.gms.ads;

public interface MediaContent {
}
