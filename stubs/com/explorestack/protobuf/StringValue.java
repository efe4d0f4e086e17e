// Stand-in for the Appodeal ad SDK's repackaged protobuf (not served by any registry): only the members this code calls.
package com.explorestack.protobuf;

public class StringValue {
    private final String value;

    private StringValue(String value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** A builder that starts from prototype's value. */
    public static Builder newBuilder(StringValue prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static class Builder {
        private String value = "";

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /** A non-empty value in other replaces this one, as proto3 merges a scalar field. */
        public Builder mergeFrom(StringValue other) {
            if (!other.value.isEmpty()) {
                value = other.value;
            }
            return this;
        }

        public StringValue build() {
            return new StringValue(value);
        }

        public StringValue buildPartial() {
            return new StringValue(value);
        }
    }
}
