// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class VastTreeParser {
    public static void a(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.ArrayList p2, java.util.ArrayList p3, String p4) {}
    public static void b(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
}
