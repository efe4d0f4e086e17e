// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import java.util.List;

public class IconParser {
    public static void e(List results, List errors, ParseResult result) {
    }

    public static void f(Icon.Builder builder, List list, ParseResult parseResult) {
    }
}
