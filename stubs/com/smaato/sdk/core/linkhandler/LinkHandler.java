// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {

    public static void d(LinkHandler target, String value, Runnable runnable1, Runnable runnable2) {
    }
}
