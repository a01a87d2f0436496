// Stand-in for the Facebook Audience Network SDK, written for this project (not the real SDK).
// Error handed to onError; it only carries a message.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
