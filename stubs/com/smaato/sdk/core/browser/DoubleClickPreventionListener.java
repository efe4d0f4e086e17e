// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.browser;

public abstract class DoubleClickPreventionListener {
    public abstract void processClick();
}
