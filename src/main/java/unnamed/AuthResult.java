/*
 * Pairs each login outcome with its wire number for the micro protobuf runtime; valueOf(int) finds
 * a value by scanning values, so valueOf(19) gives ACCOUNT_INACTIVE and valueOf(7) gives null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result of a login request. The numbers are the login error codes LoginTask acts on: ACCOUNT_INACTIVE
 * (19) is left alone there, because AuthManager has already opened the restore screen.
 */
public enum AuthResult implements Internal.EnumMicro {
    AUTHENTICATION_FAILED(1),
    AUTHENTICATION_SUCCESSFUL(2),
    USER_ALREADY_AUTHENTICATED(3),
    ACCOUNT_CREATED(4),
    INVALID_LOGIN_OR_PASSWORD(5),
    SERVICE_TEMPORARY_UNAVAILABLE(6),
    ACCOUNT_INACTIVE(19);

    public final int number;

    AuthResult(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static AuthResult valueOf(int number) {
        // values() makes a fresh array on each call; with seven constants the scan stays short.
        for (AuthResult value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
