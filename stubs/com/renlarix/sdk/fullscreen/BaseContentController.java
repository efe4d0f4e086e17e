// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.fullscreen;

public class BaseContentController {

    public static class ContentListener {
    }

    public static void a(BaseContentController target, BaseContentController.ContentListener contentListener) {
    }
}
