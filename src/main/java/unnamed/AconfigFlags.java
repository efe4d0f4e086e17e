/*
 * Loads an Aconfig flag package by name through the androidx compat companion loader.
 */
package unnamed;

import androidx.core.flagging.AconfigPackageCompat;

public abstract class AconfigFlags {
    public static AconfigPackageCompat loadPackage(String packageName) {
        return AconfigPackageCompat.Companion.load(packageName);
    }
}
