// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.protobuf.sdk;

public class Session {

    public static class Context {

        public static class Builder {

            public Object addData(ContextualData.Builder builder) {
                return null;
            }
        }
    }

    public static class Builder {

        /**
         * Stores nothing and gives null, unlike protobuf builders, which return themselves.
         */
        public Object setContext(Session.Context.Builder builder) {
            return null;
        }
    }
}
