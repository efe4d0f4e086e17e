// Stand-in for the Appodeal ad SDK's repackaged protobuf (not served by any registry): only the members this code calls.
package com.explorestack.protobuf;

public class DoubleValue {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The value is dropped here, so the built message holds none; protobuf keeps it.
         */
        public Builder setValue(double value) {
            return this;
        }

        public DoubleValue build() {
            return new DoubleValue();
        }
    }
}
