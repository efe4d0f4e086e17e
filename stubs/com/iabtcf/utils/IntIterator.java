// Stand-in for the IAB TCF library (not served by any registry): only the members this code calls.
package com.iabtcf.utils;

public class IntIterator {
}
