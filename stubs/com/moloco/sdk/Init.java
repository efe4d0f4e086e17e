// Stand-in for the Moloco SDK's init protocol messages (not served by any registry): the init response, kept as its bytes.
package com.moloco.sdk;

public final class Init {
    public static final class SDKInitResponse {
        public final byte[] data;

        private SDKInitResponse(byte[] data) {
            this.data = data;
        }

        public static SDKInitResponse parseFrom(byte[] data) {
            return new SDKInitResponse(data);
        }
    }
}
