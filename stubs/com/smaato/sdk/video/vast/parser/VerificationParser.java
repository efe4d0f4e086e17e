// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

import com.smaato.sdk.video.vast.model.Verification;

public class VerificationParser {
    public static void e(RegistryXmlParser registry, ArrayList results, ArrayList errors, Verification.Builder builder,
            String tagName) {
    }

    public static void d(List results, List errors, ParseResult result) {
    }

    public static void f(Verification.Builder builder, List list, ParseResult parseResult) {
    }
}
