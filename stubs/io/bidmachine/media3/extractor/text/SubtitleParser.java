// Stand-in for the subtitle parser in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.extractor.text;

public interface SubtitleParser {

    interface Factory {
    }
}
