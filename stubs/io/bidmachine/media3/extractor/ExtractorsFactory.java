// Stand-in for the extractors factory in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.extractor;

public interface ExtractorsFactory {

    Extractor[] createExtractors();
}
