// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): a load or show
// error. Loads never fail in this stand-in.
package com.applovin.mediation;

public interface MaxError {
}
