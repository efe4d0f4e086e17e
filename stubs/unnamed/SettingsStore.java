// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the sessions SDK's settings store.
package unnamed;

public class SettingsStore {
}
