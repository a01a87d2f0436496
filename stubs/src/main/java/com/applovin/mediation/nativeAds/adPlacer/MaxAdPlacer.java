// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): the size, in dp,
// of the ad rows that MaxRecyclerAdapter inserts.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    int width = -1;
    int height = -2;

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
