// Stand-in for a Firebase Sessions config type (not served by any registry): only the members this code calls.
package unnamed;

public abstract class SessionConfig {
    public Object performance;
    public Object crashlytics;
    public double sessionSamplingRate;
}
