// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Initialization does nothing: every load in this stand-in succeeds.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
