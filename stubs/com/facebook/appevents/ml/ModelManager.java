// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.ml;

import java.io.File;

public class ModelManager {

    public static class TaskHandler {

        public static final Companion Companion = new Companion();

        public static class Companion {

            public void a(ModelManager.TaskHandler taskHandler, Model model, File file) {
            }
        }
    }
}
