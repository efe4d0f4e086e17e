/*
 * Singleton encoder that writes a NetworkConnectionInfo's network type and mobile subtype to a
 * FieldWriter, under the keys networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements GameServiceApi {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        NetworkConnectionInfo info = (NetworkConnectionInfo) value;
        FieldWriter fieldWriter = (FieldWriter) context;
        // Only NetworkConnectionInfoImpl instances are accepted. Any other implementation throws
        // ClassCastException.
        NetworkConnectionInfoImpl infoImpl = (NetworkConnectionInfoImpl) info;
        fieldWriter.add(NETWORK_TYPE_KEY, infoImpl.networkType);
        fieldWriter.add(MOBILE_SUBTYPE_KEY, infoImpl.mobileSubtype);
    }
}
