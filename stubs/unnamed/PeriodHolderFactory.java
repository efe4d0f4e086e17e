// Stand-in for the period holder factory of BidMachine's bundled media3 copy (renamed by the build, served nowhere): only the member this code implements.
package unnamed;

public interface PeriodHolderFactory {
    io.bidmachine.media3.exoplayer.b create(PeriodInfo info, long rendererPositionOffsetUs);
}
