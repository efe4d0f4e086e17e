// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        public void setIdRegistry(String p0) {}
        public void setIdValue(String p0) {}
        public void setValue(String p0) {}
    }
}
