// Stand-in for an obfuscated internal of the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.vastplayer;

public class a {

    /** The player's event listener, held weakly. */
    public java.lang.ref.WeakReference c;

    public void c(Object value) {
    }
}
