// Stand-in for an obfuscated Smaato ad SDK rich-media internal (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.widget;

public class b {
}
