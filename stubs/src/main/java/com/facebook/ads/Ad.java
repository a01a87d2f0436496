// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Marker type for anything that loads an ad; listeners receive it back.
package com.facebook.ads;

public interface Ad {
}
