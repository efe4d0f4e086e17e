// Stand-in for the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target.ads;

public class Reward {
}
