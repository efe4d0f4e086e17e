/*
 * Keeps one KSerializer in a final field fixed at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Holds a {@link KSerializer}.
 */
public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
