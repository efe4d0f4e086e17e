// Stand-in for the protobuf-micro runtime (not served by any registry): the enum contract of generated messages.
package com.google.protobuf.micro;

public final class Internal {

    private Internal() {
    }

    /** A protocol enum: getNumber() is its value on the wire, not its ordinal. */
    public interface EnumMicro {
        int getNumber();
    }
}
