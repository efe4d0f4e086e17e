/*
 * Serializable attribute key that, when deserialized, is replaced by whatever SentinelFactory
 * returns for "NOP".
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class NopPlaceholder implements AttributeKey, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    public Object readResolve() throws ObjectStreamException {
        return SentinelFactory.of("NOP");
    }
}
