/*
 * A value object wrapping a nullable product id, with equality and hashing based on that id.
 */
package unnamed;

public final class ProductData {

    public final Integer productId;

    public ProductData(Integer num) {
        productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            Integer num = ((ProductData) obj).productId;
            Integer num2 = productId;
            if (num2 == null) {
                // Two null ids count as equal.
                return num == null;
            }
            return num2.equals(num);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = productId;
        // A null id hashes as 0 before the xor, which keeps equal instances consistent. For
        // example, id 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
