// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaLightModuleInterface {
    public static void i(DiRegistry registry) {
    }

    public static void m(DiRegistry registry) {
    }

    public static void u(DiRegistry registry) {
    }

    public static void l(RichMediaLightModuleInterface module, DiRegistry registry) {
    }

    public static void o(RichMediaLightModuleInterface module, DiRegistry registry) {
    }
}
