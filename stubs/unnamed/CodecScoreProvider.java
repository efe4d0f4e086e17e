// Stand-in for the codec score callback of BidMachine's bundled media3 copy (renamed by the build, served nowhere): only the member this code implements.
package unnamed;

public interface CodecScoreProvider {
    /** How well a codec suits the format; higher is better. */
    int getScore(Object info);
}
