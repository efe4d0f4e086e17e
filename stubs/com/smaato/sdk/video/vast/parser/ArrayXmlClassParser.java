// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class ArrayXmlClassParser {
    public static void b(com.smaato.sdk.video.vast.parser.ArrayXmlClassParser p0, com.smaato.sdk.video.vast.parser.RegistryXmlParser p1, java.util.ArrayList p2, java.util.ArrayList p3, String p4) {}
    public static void c(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
}
