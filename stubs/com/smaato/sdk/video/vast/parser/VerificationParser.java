// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public static void d(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void e(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.ArrayList p2, com.smaato.sdk.video.vast.model.Verification.Builder p3, String p4) {}
}
