// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the sessions SDK's settings, read from its store.
package unnamed;

public class SettingsProvider {
    public final SettingsStore store;

    public SettingsProvider(SettingsStore store) {
        this.store = store;
    }
}
