// Stand-in for Compose's inspector info (an ad SDK's Compose internals; Compose is not on the class path): a modifier's name and properties.
package androidx.compose.ui.platform;

/**
 * Only a name and properties are kept. Compose's InspectorInfo also has a value slot for a
 * modifier's single unnamed value.
 */
public final class InspectorInfo {
    private String name;
    private final ValueElementSequence properties = new ValueElementSequence();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ValueElementSequence getProperties() {
        return properties;
    }
}
