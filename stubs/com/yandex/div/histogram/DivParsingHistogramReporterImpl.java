// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.histogram;

import org.json.JSONObject;

public class DivParsingHistogramReporterImpl {

    public static void a(JSONObject jSONObject, DivParsingHistogramReporterImpl target, String value1, String value2) {
    }
}
