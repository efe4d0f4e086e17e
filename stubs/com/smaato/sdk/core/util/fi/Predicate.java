// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util.fi;

public interface Predicate {
    boolean test(Object value);
}
