// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class ShowError {
    public static class NetworkShowError extends ShowError {
        public static final class ErrorOnCallback extends NetworkShowError {
            public ErrorOnCallback(String message) {
            }

            public ErrorOnCallback(String message, Integer code) {
            }
        }
    }
}
