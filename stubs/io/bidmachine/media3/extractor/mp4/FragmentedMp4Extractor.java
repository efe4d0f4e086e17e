// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor.mp4;

public class FragmentedMp4Extractor {

    /**
     * Gives null here, unlike media3, which returns the given track unchanged.
     */
    public Object modifyTrack(Track track) {
        return null;
    }
}
