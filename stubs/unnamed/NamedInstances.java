// Stand-in for an Appodeal SDK internal under its renamed name (not served by any registry): only the members this code calls.
package unnamed;

public final class NamedInstances {
    // The SDK's component of that name; the SDK keeps none here.
    public static Object create(String name) {
        return null;
    }
}
