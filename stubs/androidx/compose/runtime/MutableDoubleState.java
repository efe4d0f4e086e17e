// Stand-in for Compose's mutable double state (an ad SDK's Compose internals; Compose is not on the class path): its boxed and primitive accessors.
package androidx.compose.runtime;

public interface MutableDoubleState {
    Object getValue();

    void setValue(double value);

    double getDoubleValue();

    void setDoubleValue(double value);
}
