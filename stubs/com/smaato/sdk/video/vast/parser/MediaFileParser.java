// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {

    public static Object d(String value) {
        return null;
    }
}
