// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {

    public static interface Callback {

        void onComplete(File file);
    }
}
