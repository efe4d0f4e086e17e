// Stand-in for an obfuscated internal of the Moloco SDK's connectivity service (not served by any registry): the context it reads.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class w {
    public Context a;
}
