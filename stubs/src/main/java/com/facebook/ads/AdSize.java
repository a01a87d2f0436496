// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Banner size; the height (dp) becomes the banner view's minimum height.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
