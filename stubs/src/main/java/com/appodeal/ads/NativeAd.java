// Stand-in for the Appodeal SDK, written for this project (not the real SDK).
// A loaded native ad: just a placeholder title.
package com.appodeal.ads;

public class NativeAd {
    private final String title;

    NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
