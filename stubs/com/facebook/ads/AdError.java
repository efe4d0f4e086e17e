// Stand-in for Meta Audience Network (not served by any registry): only the members this code calls.
package com.facebook.ads;

public class AdError {
    /**
     * The code is always 0 and the message null here; the Audience Network's errors carry their
     * real code and message.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorMessage() {
        return null;
    }
}
