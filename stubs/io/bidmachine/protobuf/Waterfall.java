// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.protobuf;

import java.util.Collections;
import java.util.Map;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;

public class Waterfall {
    public static class Configuration {
        public static class AdUnit {
            public String getRequestAgent() {
                return "";
            }

            public Map<String, String> getCustomTargetingMap() {
                return Collections.emptyMap();
            }
        }
    }

    public static class Result {
        public static class EstimatedPrice {
            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Setters here store nothing, so build always gives an empty price, unlike protobuf
             * builders, which keep each set field.
             */
            public static class Builder {
                public Builder setValue(DoubleValue value) {
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    return this;
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice();
                }
            }
        }
    }
}
