/*
 * Contract for an extractor of media sample data: init takes an int and a long, reset takes a
 * long, and sampleData reads from an ExtractorInput and returns a boolean.
 */
package unnamed;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface SampleExtractor {
    void init(int i, long j2) throws ParserException;

    void reset(long j);

    boolean sampleData(ExtractorInput extractorInput, long j) throws IOException;
}
