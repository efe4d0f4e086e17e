// Stand-in for an SDK's delay value (renamed by the build, served nowhere).
package unnamed;

public class TimedDelay {
    public long delayMs;
}
