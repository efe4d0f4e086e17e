// Stand-in for an obfuscated internal of the Moloco SDK's metrics client (not served by any registry): a queued metrics event.
package com.moloco.sdk.acm;

public class i {
}
