// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Native ad callbacks.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
