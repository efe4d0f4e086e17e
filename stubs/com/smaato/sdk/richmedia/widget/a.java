// Stand-in for an obfuscated Smaato ad SDK rich-media controller view (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

public class a {
    public static void a(d presenter, ClosableView closableView) {
    }
}
