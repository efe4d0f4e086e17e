// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;
import java.util.List;

public class ExtensionParser {

    public static void c(Extension.Builder builder, List list, ParseResult parseResult) {
    }
}
