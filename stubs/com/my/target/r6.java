// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

public class r6 {
    public static void g(r6 target) {
    }

    public interface b {
        interface a {
            void a();
        }
    }
}
