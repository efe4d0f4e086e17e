// Stand-in for the extractor input in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.extractor;

public interface ExtractorInput {
}
