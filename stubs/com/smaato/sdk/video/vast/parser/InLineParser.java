// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

import com.smaato.sdk.video.vast.model.InLine;

public class InLineParser {
    public static void f(InLine.Builder builder, List errors, ParseResult result) {
    }

    public static void h(InLine.Builder builder, List errors, ParseResult result) {
    }

    public static void k(InLine.Builder builder, List errors, ParseResult result) {
    }

    public static void n(InLine.Builder builder, List errors, ParseResult result) {
    }

    public static void b(List results, List errors, ParseResult result) {
    }

    public static void e(List results, List errors, ParseResult result) {
    }

    public static void j(List results, List errors, ParseResult result) {
    }

    public static void m(List results, List errors, ParseResult result) {
    }
}
