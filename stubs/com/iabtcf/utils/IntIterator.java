// Stand-in for the IAB TCF library (not served by any registry): only the members this code calls.
package com.iabtcf.utils;

import java.util.PrimitiveIterator;

/** An iterator over ints, as the library's bit-field views hand them out. */
public interface IntIterator extends PrimitiveIterator.OfInt {
}
