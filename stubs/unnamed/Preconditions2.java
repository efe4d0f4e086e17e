// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public final class Preconditions2 {

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A session takes events only once started and until finished. */
    public static void checkActive(OmAdSession session) {
        if (!session.started || session.finished) {
            throw new IllegalStateException("AdSession is not active");
        }
    }

    public static void checkUsable(OmAdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
