// Stand-in for the byte reader in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.util;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {

    private final byte[] data;
    private int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    // Reads length bytes as UTF-8 and moves past them.
    public String readString(int length) {
        String value = new String(data, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }
}
