// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {

    public static Object b(String value) {
        return null;
    }
}
