// Stand-in for the Appodeal ad SDK (repackaged) (not served by any registry): only the members this code calls.
package com.explorestack.iab.vast.activity;

import java.util.LinkedList;

import unnamed.IabErrors;

public class VastView {
    public static int h0;
    /** The last playback positions reported, oldest first. */
    public final LinkedList<Integer> S = new LinkedList<>();
    /** How many times in a row the position did not move on. */
    public int T;
    /** The highest percent reported so far. */
    public float U;
    /** The log tag. */
    public String b = "VastView";
    public ProgressListener m;
    /** The last error, or null. */
    public IabErrors error;

    /** Hears how far the video has played. */
    public interface ProgressListener {
        void j(float percent, int elapsedSeconds, int totalSeconds);
    }

    public void k(IabErrors error) {
        this.error = error;
    }

    public void r() {
    }

    public void m() {
    }
}
