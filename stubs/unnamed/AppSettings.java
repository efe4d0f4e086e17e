// Stand-in for the crash-reporting SDK's fetched app settings (not served by any registry).
package unnamed;

public final class AppSettings {
}
