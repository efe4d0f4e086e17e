// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

public class el {
    public static void g(boolean p0, com.unity3d.mediation.LevelPlayAdInfo p1, com.ironsource.el p2) {}
}
