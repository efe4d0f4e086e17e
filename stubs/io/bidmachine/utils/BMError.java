// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.utils;

public class BMError {
    public static final BMError InternalUnknownError = new BMError(null, 0, "InternalUnknownError");
    public static final BMError NoConnection = new BMError(null, 0, "NoConnection");
    public static final BMError NoFill = new BMError(null, 0, "NoFill");
    public static final BMError Server = new BMError(null, 0, "Server");
    public static final BMError TimeoutError = new BMError(null, 0, "TimeoutError");

    public BMError(BMError category, int code, String message) {
    }

    public static BMError notFound(String name) {
        return new BMError(InternalUnknownError, 0, name);
    }
}
