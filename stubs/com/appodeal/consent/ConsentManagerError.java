// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent;

public abstract class ConsentManagerError extends Exception {
    ConsentManagerError(String message) {
        super(message);
    }

    ConsentManagerError(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class InternalError extends ConsentManagerError {
        public InternalError(String message) {
            super(message);
        }

        public InternalError(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class RequestError extends ConsentManagerError {
        public RequestError(String message) {
            super(message);
        }
    }

    public static final class TimeoutError extends ConsentManagerError {
        public TimeoutError(String message) {
            super(message);
        }
    }
}
