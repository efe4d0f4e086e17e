// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.android.net;

public class CookieStorage {
}
