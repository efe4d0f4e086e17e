// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class CompanionAdsParser {
    public static void b(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
}
