// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class ComposedIntConsumer extends com.smaato.sdk.core.util.IntConsumer {
    public ComposedIntConsumer(com.smaato.sdk.core.util.IntConsumer p0, com.smaato.sdk.core.util.IntConsumer p1) {}
}
