/*
 * Immutable value that holds Android client details under the fixed
 * ClientPlatform.ANDROID_FIREBASE type, with equality and hash based on those details.
 */
package unnamed;

public final class ClientInfoValue extends ClientDescription {
    public final AndroidClientDetails androidClientInfo;

    public ClientInfoValue(AndroidClientDetails androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientDescription)) {
            return false;
        }
        ClientDescription clientInfo = (ClientDescription) obj;
        ClientPlatform clientType = ClientPlatform.ANDROID_FIREBASE;
        if (!clientType.equals(clientType)) {
            return false;
        }
        return this.androidClientInfo.equals(((ClientInfoValue) clientInfo).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // Mixes the constant platform's hash with the details' hash using the 1000003 multiplier,
        // so two values with equal details hash alike within one run.
        return ((ClientPlatform.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientPlatform.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
