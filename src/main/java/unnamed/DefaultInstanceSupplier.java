/*
 * Supplies a newly created DefaultInstance on every get call.
 */
package unnamed;

public final class DefaultInstanceSupplier implements Supplier2 {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
