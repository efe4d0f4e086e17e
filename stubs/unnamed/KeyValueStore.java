// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the sessions SDK's key-value store.
package unnamed;

public class KeyValueStore {
}
