// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.model;

public class Extension {

    public static class Builder {
    }
}
