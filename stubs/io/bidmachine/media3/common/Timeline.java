// Stand-in for the playback timeline in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

public abstract class Timeline {

    public static Object Window;

    public static Object Period;
}
