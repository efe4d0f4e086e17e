// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;
import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {

    public static void b(File file1, File file2, AdPayload adPayload, File file3) {
    }

    public static void a(AssetDownloadListener.DownloadError downloadError, DownloadRequest downloadRequest, AdPayload adPayload, File file) {
    }
}
