// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

public class w0 {
    public interface a {
        void b();
    }
}
