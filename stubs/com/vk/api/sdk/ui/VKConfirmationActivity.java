// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.api.sdk.ui;

import android.content.DialogInterface;

public class VKConfirmationActivity {
    public static void b(VKConfirmationActivity vKConfirmationActivity, DialogInterface dialogInterface, int value) {
    }

    public static void a(VKConfirmationActivity vKConfirmationActivity, DialogInterface dialogInterface, int value) {
    }
}
