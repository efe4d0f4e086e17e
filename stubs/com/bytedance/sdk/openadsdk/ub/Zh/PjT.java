// Stand-in for the Pangle ad SDK, under its obfuscated name (not served by any registry): only the members this code calls.
package com.bytedance.sdk.openadsdk.ub.Zh;

public class PjT {
    private String value;

    /** Sets the event's value. */
    public void Zh(String value) {
        this.value = value;
    }
}
