/*
 * Two static helpers. The first is a 16-bit checksum over a board's cell bytes. The second is a
 * suspend entry point that takes the result stored in a resumed continuation frame, rethrows it if
 * it is a failure and otherwise returns it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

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
            // Masking with 0xff stops sign extension: byte -1 contributes 0xFF00 here, not
            // 0xFFFFFF00.
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                // Polynomial 0x1021: the bit shifted out of the top decides whether the shifted
                // value is XORed with it.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            // Drops bits shifted past the sixteenth so the result stays in 0..0xFFFF; an empty
            // array never enters the loop and returns 0xFFFF.
            crc &= 0xFFFF;
        }
        return crc;
    }

    /**
     * An SDK's suspended call that R8 merged into this class, as its continuation
     * (SuspendResultContinuation) re-enters it once resumed: the value it was resumed with, or the
     * failure thrown.
     */
    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Continuation<?> continuation) {
        SuspendResultContinuation frame = (SuspendResultContinuation) continuation;
        // Clears the sign bit of label and keeps its lower 31 bits.
        frame.label &= Integer.MAX_VALUE;
        // throwOnFailure throws when the stored result is a failure, so the next line only ever
        // returns a success value.
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
