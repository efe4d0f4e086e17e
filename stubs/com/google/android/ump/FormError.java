// Stand-in for Google's User Messaging Platform SDK (not served by any registry): only the members this code calls.
package com.google.android.ump;

public class FormError {
    public int getErrorCode() {
        // Always INTERNAL_ERROR with a null message in this stub, whatever went wrong; the UMP
        // SDK's error carries its own code and message.
        return ErrorCode.INTERNAL_ERROR;
    }

    public String getMessage() {
        return null;
    }

    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }
}
