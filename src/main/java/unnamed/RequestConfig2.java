/*
 * Wraps a Function1 block, alongside a shared default ConfigPlugin and an attribute key named
 * DefaultRequest.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestConfig2 {

    public final Function1 block;

    public static final ConfigPlugin DEFAULT_POLICY = new ConfigPlugin(1);

    public static final AttributeKey2 DEFAULT_TAG = new AttributeKey2("DefaultRequest");

    public RequestConfig2(Function1 function1) {
        block = function1;
    }
}
