// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionAdsParser {
    public static void b(List results, List errors, ParseResult result) {
    }
}
