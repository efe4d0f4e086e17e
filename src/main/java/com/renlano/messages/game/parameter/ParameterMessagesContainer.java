/*
 * Holds the parameter type enum of the game protocol; the enum maps between its constants and the
 * numbers sent on the wire.
 */
package com.renlano.messages.game.parameter;

import com.google.protobuf.micro.Internal;

/**
 * The game protocol's parameter definitions: the types a table, session or result parameter can
 * have.
 */
public final class ParameterMessagesContainer {

    /**
     * Only a holder for nested types; it is never built.
     */
    private ParameterMessagesContainer() {
    }

    /** The type of a parameter's value, which says which field of its ParameterBound is set. */
    public enum ParamType implements Internal.EnumMicro {
        INT(1),
        LONG(2),
        BOOLEAN(3),
        STRING(4);

        public final int number;

        ParamType(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }

        /** The value with this wire number, or null for a number this client doesn't know. */
        public static ParamType valueOf(int number) {
            // A linear scan of the four values: 3 gives BOOLEAN, and 7 gives null.
            for (ParamType value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
