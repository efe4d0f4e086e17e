// Stand-in for Google's User Messaging Platform SDK (not served by any registry): only the members this code calls.
package com.google.android.ump;

public interface ConsentForm {
}
