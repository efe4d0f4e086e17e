/*
 * A stateless encoder, shared through INSTANCE, that writes a ContextEvent as two fields: its
 * privacyContext value under the "privacyContext" key and, on every call,
 * ProductIdOrigin.EVENT_OVERRIDE under "productIdOrigin". The value must be a PrivacyContext and
 * the writer a FieldWriter, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements GameServiceApi {

    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        ContextEvent contextEvent = (ContextEvent) value;
        FieldWriter messageEncoder = (FieldWriter) writer;
        PrivacyContextData privacyContextValue = ((PrivacyContext) contextEvent).privacyContext;
        messageEncoder.add(privacyContextKey, privacyContextValue);
        messageEncoder.add(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
