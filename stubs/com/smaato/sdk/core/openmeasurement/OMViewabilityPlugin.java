// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.openmeasurement;

public class OMViewabilityPlugin {
    public static void c(com.smaato.sdk.core.di.DiRegistry p0) {}
}
