// Stand-in for the DivKit SDK's (Yandex) JSON converters and writer (not served by any registry): only the members this code calls.
package com.yandex.div.internal.parser

import org.json.JSONObject

/** Reads a flag written as a boolean or as a number (zero is false); anything else gives null. */
val ANY_TO_BOOLEAN: (Any) -> Boolean? = { value ->
    when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        else -> null
    }
}

/** Puts value under key as the converter gives it; a null value writes nothing. */
fun <T : Any> JSONObject.write(key: String, value: T?, converter: (T) -> Any = { it }) {
    if (value != null) {
        put(key, converter(value))
    }
}
