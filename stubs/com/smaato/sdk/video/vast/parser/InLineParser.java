// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class InLineParser {
    public static void b(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void j(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void m(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void e(java.util.List p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void f(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void k(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void n(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
    public static void h(com.smaato.sdk.video.vast.model.InLine.Builder p0, java.util.List p1, com.smaato.sdk.video.vast.parser.ParseResult p2) {}
}
