// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): a type this code names.
package com.my.target;

public class u5 extends t {
}
