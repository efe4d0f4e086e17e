// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;
import java.util.HashSet;

public class VastTreeBuilder {

    public static void a(HashSet hashSet, NonNullConsumer nonNullConsumer, VastResult vastResult) {
    }
}
