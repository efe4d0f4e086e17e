// Stand-in for the Moloco SDK's bid token protobuf messages (not served by any registry): only the members this code calls.
package com.moloco.sdk;

public final class BidToken {

    public static final class BidTokenRequestV3 {
        public static Builder newBuilder() {
            return new Builder();
        }

        // An empty message has no bytes on the wire.
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static final class Builder {
            public BidTokenRequestV3 build() {
                return new BidTokenRequestV3();
            }
        }
    }

    public static final class BidTokenResponseV3 {
        /**
         * Ignores data and never throws, unlike generated protobuf parseFrom, which reads the
         * bytes and throws on malformed input.
         */
        public static BidTokenResponseV3 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return new BidTokenResponseV3();
        }

        public String getBidToken() {
            return "";
        }

        public String getPk() {
            return "";
        }

        public boolean hasClientTokenConfigs() {
            return false;
        }

        public ClientTokenConfigs getClientTokenConfigs() {
            return new ClientTokenConfigs();
        }
    }

    public static final class ClientTokenConfigs {
        public boolean getEnableDbt() {
            return false;
        }
    }
}
