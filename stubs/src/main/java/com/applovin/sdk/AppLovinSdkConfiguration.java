// Stand-in for the AppLovin MAX SDK, written for this project (not the real SDK): what an
// initialized SDK reports; it holds nothing here.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
