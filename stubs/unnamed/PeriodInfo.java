// Stand-in for the media period info of BidMachine's bundled media3 copy (renamed by the build, served nowhere): a type this code names.
package unnamed;

public class PeriodInfo {
}
