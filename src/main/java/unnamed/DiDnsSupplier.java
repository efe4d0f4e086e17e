/*
 * A Supplier whose get returns the result of DiDns.d() on every call.
 */
package unnamed;

import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.fi.Supplier;

public final class DiDnsSupplier implements Supplier {
    @Override // com.smaato.sdk.core.util.fi.Supplier
    public final Object get() {
        return DiDns.d();
    }
}
