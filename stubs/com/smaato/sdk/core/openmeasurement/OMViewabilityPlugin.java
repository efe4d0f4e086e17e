// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

public class OMViewabilityPlugin {
    public static void c(DiRegistry registry) {
    }
}
