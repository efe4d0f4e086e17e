// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class LongConsumerDefaults {
    public static void acceptBoth(com.smaato.sdk.core.util.LongConsumer p0, com.smaato.sdk.core.util.LongConsumer p1, long p2) {}
    public static com.smaato.sdk.core.util.LongConsumer chain(com.smaato.sdk.core.util.LongConsumer p0, com.smaato.sdk.core.util.LongConsumer p1) { return null; }
}
