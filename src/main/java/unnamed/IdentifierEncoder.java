/*
 * Serializes a user identity by writing its identifier string under the single field named
 * "identifier". INSTANCE is one shared encoder with no state, and encode casts both arguments
 * before adding that one field.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements GameServiceApi {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_DESCRIPTOR =
            FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object object, Object object0) throws IOException {
        UserBase userIdentity = (UserBase) object;
        FieldWriter objectEncoderContext = (FieldWriter) object0;
        String identifier = ((UserIdentity) userIdentity).identifier;
        objectEncoderContext.add(IDENTIFIER_DESCRIPTOR, identifier);
    }
}
