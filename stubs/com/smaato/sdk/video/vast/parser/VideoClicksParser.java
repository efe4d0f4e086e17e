// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VideoClicksParser {
    public static void c(List results, List errors, ParseResult result) {
    }

    public static void e(List results, List errors, ParseResult result) {
    }
}
