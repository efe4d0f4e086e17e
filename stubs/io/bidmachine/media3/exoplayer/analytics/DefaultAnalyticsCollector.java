// Stand-in for the analytics collector in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

// Its static helpers hand one analytics event to one listener; the stand-in listener takes no events.
public final class DefaultAnalyticsCollector {

    /**
     * The constructor is private, so nothing can create this class, while the library's collector
     * has a public constructor that takes a clock.
     */
    private DefaultAnalyticsCollector() {
    }

    /**
     * Every helper from here down has an empty body. In the library, each one calls a callback on
     * the listener with the event time and the other arguments. Here the listener is never called,
     * whatever is passed.
     */
    public static void G(EventTime eventTime, boolean flag, AnalyticsListener listener) {
    }

    public static void r(EventTime eventTime, boolean flag, AnalyticsListener listener) {
    }

    public static void X(EventTime eventTime, boolean flag, AnalyticsListener listener) {
    }

    public static void k0(EventTime eventTime, boolean flag, AnalyticsListener listener) {
    }

    public static void O(EventTime eventTime, AnalyticsListener listener) {
    }

    public static void g0(EventTime eventTime, AnalyticsListener listener) {
    }

    public static void Z(EventTime eventTime, AnalyticsListener listener) {
    }

    public static void x(EventTime eventTime, AnalyticsListener listener) {
    }

    public static void K(EventTime eventTime, AnalyticsListener listener) {
    }

    public static void V(EventTime eventTime, AnalyticsListener listener) {
    }

    public static void d0(EventTime eventTime, int value, long first, long second, AnalyticsListener listener) {
    }

    public static void W(EventTime eventTime, int value, long first, long second, AnalyticsListener listener) {
    }

    public static void c(EventTime eventTime, long value, AnalyticsListener listener) {
    }

    public static void i(EventTime eventTime, long value, AnalyticsListener listener) {
    }

    public static void M(EventTime eventTime, long value, AnalyticsListener listener) {
    }

    public static void l(EventTime eventTime, long value, AnalyticsListener listener) {
    }

    public static void i0(EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void u(EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void E(EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void e0(EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void g(EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void q0(EventTime eventTime, int value, AnalyticsListener listener) {
    }

    public static void U(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
    }

    public static void m(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
    }

    public static void s0(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, AnalyticsListener listener) {
    }

    public static void N(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, AnalyticsListener listener) {
    }

    public static void m0(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, AnalyticsListener listener) {
    }

    public static void j0(EventTime eventTime, MediaMetadata metadata, AnalyticsListener listener) {
    }

    public static void e(EventTime eventTime, MediaMetadata metadata, AnalyticsListener listener) {
    }

    public static void S(AnalyticsListener.EventTime eventTime, float value, AnalyticsListener analyticsListener) {
    }

    public static void n(AnalyticsListener.EventTime eventTime, int value1, int value2, AnalyticsListener analyticsListener) {
    }

    public static void p(AnalyticsListener.EventTime eventTime, CueGroup cueGroup, AnalyticsListener analyticsListener) {
    }

    public static void F(AnalyticsListener.EventTime eventTime, VideoSize videoSize, AnalyticsListener analyticsListener) {
    }

    public static void c0(DefaultAnalyticsCollector target, Player player, AnalyticsListener analyticsListener, FlagSet flagSet) {
    }

    public static void k(AnalyticsListener analyticsListener, FlagSet flagSet) {
    }

    public static void o0(AnalyticsListener.EventTime eventTime, Player.Commands commands, AnalyticsListener analyticsListener) {
    }
}
