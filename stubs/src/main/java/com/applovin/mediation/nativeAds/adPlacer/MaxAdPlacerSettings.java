// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): where ads go in
// a list. Ads stand at the fixed positions, then every repeating interval after the last of them.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.TreeSet;

public class MaxAdPlacerSettings {
    final String adUnitId;
    final TreeSet<Integer> fixedPositions = new TreeSet<>();
    int repeatingInterval;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addFixedPosition(int position) {
        fixedPositions.add(position);
    }

    public void setRepeatingInterval(int interval) {
        repeatingInterval = interval;
    }

    boolean isAdPosition(int position) {
        if (fixedPositions.contains(position)) return true;
        int last = fixedPositions.isEmpty() ? -1 : fixedPositions.last();
        return repeatingInterval > 0 && position > last && (position - last) % repeatingInterval == 0;
    }
}
