// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {

    public static void a(File file, BaseAdLoader$assetDownloadListener$1 target, DownloadRequest downloadRequest, BaseAdLoader baseAdLoader) {
    }

    public static void b(BaseAdLoader baseAdLoader, DownloadRequest downloadRequest, AssetDownloadListener.DownloadError downloadError) {
    }
}
