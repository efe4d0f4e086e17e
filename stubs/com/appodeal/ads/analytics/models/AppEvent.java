// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.analytics.models;

public class AppEvent {

    public static class MemoryWarning {

        public static final MemoryWarning INSTANCE = new MemoryWarning();
    }

    public static class Pause {

        public static final Pause INSTANCE = new Pause();
    }

    public static class AdViewDetach {

        public static final AdViewDetach INSTANCE = new AdViewDetach();
    }

    public static class AdViewAttach {

        public static final AdViewAttach INSTANCE = new AdViewAttach();
    }

    public static class Resume {

        public static final Resume INSTANCE = new Resume();
    }
}
