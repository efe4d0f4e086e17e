// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public class ArrayXmlClassParser {
    public static void b(ArrayXmlClassParser parser, RegistryXmlParser registry, ArrayList results, ArrayList errors,
            String tagName) {
    }

    public static void c(List results, List errors, ParseResult result) {
    }
}
