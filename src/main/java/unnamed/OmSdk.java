package unnamed;

/**
 * Helpers over game data.
 */
public final class OmSdk {
    /**
     * CRC-16 (CCITT, start 0xFFFF) of a board's cells: the client and the server each send it with a
     * move so the other side can check that both boards agree. It also tells board positions apart.
     */
    public static int boardHash(byte[] points) {
        int crc = 0xFFFF;
        for (byte b : points) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }
}
