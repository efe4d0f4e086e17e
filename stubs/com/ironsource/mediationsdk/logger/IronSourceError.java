// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final int errorCode;
    public final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
