// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionParser {
    public static void b(List results, List errors, ParseResult result) {
    }

    public static void f(List results, List errors, ParseResult result) {
    }
}
