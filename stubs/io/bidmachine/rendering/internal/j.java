// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.internal;

import android.content.Context;
import android.net.Uri;
import io.bidmachine.util.Executable;

public class j {

    public static void b(j target, Context context, Uri uri, Executable executable) {
    }
}
