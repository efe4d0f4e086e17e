// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

import com.smaato.sdk.video.vast.model.IconClicks;

public class IconClicksParser {
    public static void a(RegistryXmlParser registry, IconClicks.Builder builder, ArrayList results, ArrayList errors,
            String tagName) {
    }

    public static void d(List results, List errors, ParseResult result) {
    }
}
