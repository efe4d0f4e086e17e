/*
 * Immutable event value made of a payload, a priority and optional product data, compared and
 * hashed on all three.
 */
package unnamed;

public final class MessageEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    /**
     * A null payload throws NullPointerException with the message "Null payload"; priority is
     * stored unchecked, though equals and hashCode call methods on it, while a null productData is
     * allowed.
     */
    public MessageEvent(Object payload, Priority priority, ProductData productData) {
        if (payload != null) {
            this.payload = payload;
            this.priority = priority;
            this.productData = productData;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MessageEvent) {
            MessageEvent event = (MessageEvent) obj;
            ProductData productData = event.productData;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData selfProductData = this.productData;
                if (selfProductData != null ? selfProductData.equals(productData) : productData == null) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null productData hashes as 0, and equals treats two nulls as equal, so the two methods
        // stay consistent.
        int hash = (1000003 * 1000003) ^ this.payload.hashCode();
        int hash2 = (((hash * 1000003) ^ this.priority.hashCode()) * 1000003) ^ (this.productData == null ? 0 : this.productData.hashCode());
        return hash2 * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext always print as the literal null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
