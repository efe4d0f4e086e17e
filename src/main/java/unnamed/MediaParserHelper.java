/*
 * Static wrappers around Android's MediaParser and its InputReader, used to set parser parameters,
 * seek, feed input and read bytes. Each method makes a single call. The flag setters always pass
 * true, so turning a flag off has to go through setParameter. The class is abstract and has only
 * static members, so it is used without instances.
 */
package unnamed;

import android.media.MediaParser;

import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;

import java.io.IOException;
import java.util.List;

public abstract class MediaParserHelper {
    public static void setParameter(MediaParser parser, String name, Object value) {
        parser.setParameter(name, value);
    }

    public static void seekToStart(MediaParser parser) {
        parser.seek(MediaParser.SeekPoint.START);
    }

    public static void setExposeCaptionFormats(MediaParser parser, List exposeCaptionFormats) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", exposeCaptionFormats);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser parser, Boolean overrideInBandEmsgCaptionDeclarations) {
        parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", overrideInBandEmsgCaptionDeclarations);
    }

    public static void setIgnoreTimestampOffset(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void setEagerlyExposeTrackType(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static void setInBandCryptoInfo(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    public static void setIgnoreAacStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void setIgnoreAvcStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    /**
     * advance's boolean result is dropped, here and in advanceChunk.
     */
    public static void advanceSeekable(MediaParser parser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        parser.advance(seekableInputReader);
    }

    /**
     * This compiles only because the chunk type is a MediaParser.SeekableInputReader, the type
     * advance accepts.
     */
    public static void advanceChunk(MediaParser parser, MediaParserHlsMediaChunkExtractor.a chunk) throws IOException {
        parser.advance(chunk);
    }

    public static MediaParser.InputReader asInputReader(Object inputReader) {
        // Unchecked cast: anything that is not an InputReader throws ClassCastException.
        return (MediaParser.InputReader) inputReader;
    }

    public static int readInto(MediaParser.InputReader reader, byte[] bytes, int offset, int length) throws IOException {
        // Returns the read call's count unchanged, so short reads and end of input reach the
        // caller as reported.
        return reader.read(bytes, offset, length);
    }

    public static long getLength(MediaParser.InputReader reader) {
        // Passes through the reader's length as reported, including -1 when the length is unknown.
        return reader.getLength();
    }

    public static void setHlsMode(MediaParser parser) {
        // Puts the transport stream parser into HLS mode.
        parser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
