// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.device.ads;

public class AdError {
    public ErrorCode getCode() {
        // Always INTERNAL_ERROR here; the SDK reports the error's actual code.
        return ErrorCode.INTERNAL_ERROR;
    }

    public String getMessage() {
        return null;
    }

    public enum ErrorCode {
        NO_ERROR, NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR
    }
}
