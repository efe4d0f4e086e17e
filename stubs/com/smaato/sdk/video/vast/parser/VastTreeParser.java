// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public class VastTreeParser {
    public static void a(RegistryXmlParser registry, ArrayList results, ArrayList errors, ArrayList ads,
            String tagName) {
    }

    public static void b(List results, List errors, ParseResult result) {
    }
}
