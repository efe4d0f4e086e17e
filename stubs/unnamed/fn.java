// Stand-in for an obfuscated crash report of a crash reporting SDK (not served by any registry).
package unnamed;

public final class fn {
    /** The report's id. */
    public String b;
}
