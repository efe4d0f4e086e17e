// Stand-in for Google Play services' app set ID API (not served by any registry): no app set ID can be had here.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
