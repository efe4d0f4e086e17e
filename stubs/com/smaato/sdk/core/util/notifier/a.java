// Stand-in for an obfuscated value notifier of the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util.notifier;

public class a {
    private Object value;

    public a(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void newValue(Object newValue) {
        this.value = newValue;
    }
}
