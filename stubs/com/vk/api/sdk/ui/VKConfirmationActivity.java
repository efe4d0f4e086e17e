// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.api.sdk.ui;

public class VKConfirmationActivity {
    public static void b(com.vk.api.sdk.ui.VKConfirmationActivity p0, android.content.DialogInterface p1, int p2) {}
    public static void a(com.vk.api.sdk.ui.VKConfirmationActivity p0, android.content.DialogInterface p1, int p2) {}
}
