// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
