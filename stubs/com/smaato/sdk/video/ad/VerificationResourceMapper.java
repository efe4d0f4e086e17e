// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.Verification;
import java.util.HashMap;

public class VerificationResourceMapper {

    public static Object b(Verification verification, HashMap hashMap) {
        return null;
    }
}
