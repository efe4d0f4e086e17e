/*
 * Supplies schema information for protobuf lite message classes through one shared instance. A
 * class qualifies only if it extends GeneratedMessageLite, and its info is built from that class's
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public class GeneratedMessageInfoFactory implements MessageInfoFactory {
    /**
     * The private constructor leaves this as the only instance.
     */
    private static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }

    public static GeneratedMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean isSupported(Class<?> clazz) {
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
        // Rechecked here, so a caller that skips isSupported still gets an
        // IllegalArgumentException naming the class.
        if (GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            try {
                // Any failure while getting the default instance or building its info is rethrown
                // as a RuntimeException that names the class.
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(clazz.getName()), e);
            }
        }
        throw new IllegalArgumentException("Unsupported message type: ".concat(clazz.getName()));
    }
}
