// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;
import java.util.List;

public class VideoClicksParser {
    public static void c(List results, List errors, ParseResult result) {
    }

    public static void e(List results, List errors, ParseResult result) {
    }

    public static void b(VideoClicks.Builder builder, List list, ParseResult parseResult) {
    }
}
