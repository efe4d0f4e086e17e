// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.fi;

public class NonNullConsumerUtils {

    public static void a(NonNullConsumer nonNullConsumer1, NonNullConsumer nonNullConsumer2, Object value) {
    }
}
