// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer.ParameterValuePair;

public class TextUtils {

    public static Object a(ParameterValuePair parameterValuePair) {
        return null;
    }

    public static Object b(ParameterValuePair parameterValuePair) {
        return null;
    }
}
