// Stand-in for Yandex DivKit (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivContainerTemplate {
    public static boolean f(Double p0) { return false; }
    public static boolean e(Double p0) { return false; }
    public static boolean c(Long p0) { return false; }
    public static boolean b(Long p0) { return false; }
    public static boolean g(Long p0) { return false; }
    public static boolean d(Long p0) { return false; }
}
