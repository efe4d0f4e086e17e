// Stand-in for the Appodeal ad SDK's repackaged protobuf (not served by any registry): only the members this code calls.
package com.explorestack.protobuf;

public class StringValue {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setValue(String value) {
            return this;
        }

        public StringValue build() {
            return new StringValue();
        }
    }
}
