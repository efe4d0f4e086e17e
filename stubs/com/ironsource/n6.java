// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code implements.
package com.ironsource;

public interface n6 {
    // the SDK's a(boolean), beside another interface's a(boolean) that returns nothing
    l6 a_2(boolean flag);
}
