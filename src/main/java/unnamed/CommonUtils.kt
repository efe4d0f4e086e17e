/*
 * A set of unrelated top-level helpers gathered under the CommonUtils class name: logging wrappers
 * that join a message with a throwable or code, barcode format naming, small arithmetic and
 * string-building shortcuts, Bundle, path, map and JSON builders, and Spannable styling. They
 * share no state, and each call stands alone.
 */
@file:JvmName("CommonUtils")

package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.android.exoplayer2.util.Log
import com.mbridge.msdk.foundation.tools.o0
import com.vk.dto.common.id.UserId
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.internal.parser.ANY_TO_BOOLEAN
import com.yandex.div.internal.parser.write
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import io.sentry.u
import java.io.File
import java.util.Collections
import java.util.concurrent.ExecutorService
import org.json.JSONObject

/**
 * Message and throwable text are joined with no separator before going to o0.b under tag, so any
 * spacing must end the message.
 */
fun logError(message: String, th: Throwable, tag: String) {
    o0.b(tag, StringBuilder(message).append(th).toString())
}

/**
 * Numbers 1 through 17 map to names in alphabetical order; 0, negatives and anything above 17
 * yield the literal text "null", not a null reference.
 */
fun barcodeFormatName(format: Int): String = when (format) {
    1 -> "AZTEC"
    2 -> "CODABAR"
    3 -> "CODE_39"
    4 -> "CODE_93"
    5 -> "CODE_128"
    6 -> "DATA_MATRIX"
    7 -> "EAN_8"
    8 -> "EAN_13"
    9 -> "ITF"
    10 -> "MAXICODE"
    11 -> "PDF_417"
    12 -> "QR_CODE"
    13 -> "RSS_14"
    14 -> "RSS_EXPANDED"
    15 -> "UPC_A"
    16 -> "UPC_E"
    17 -> "UPC_EAN_EXTENSION"
    else -> "null"
}

/**
 * Only 1 and 2 give true and 3 and 4 give false; any other value throws NullPointerException, so
 * callers must pass 1 to 4.
 */
fun matchesFirstTwo(option: Int): Boolean {
    return when (option) {
        1 -> true
        2 -> true
        3 -> false
        4 -> false
        else -> throw NullPointerException()
    }
}

/**
 * True for 1 and 3, false for 2 and 4; other values throw NullPointerException.
 */
fun matchesOddCase(option: Int): Boolean {
    return when (option) {
        1 -> true
        2 -> false
        3 -> true
        4 -> false
        else -> throw NullPointerException()
    }
}

/**
 * Multiplication runs before the integer division, so value 5, size 3, total 4, offset 1 gives 15
 * / 4 = 3, plus 1 = 4; total 0 throws ArithmeticException and a large product can overflow Int.
 */
fun scaleWithOffset(
    value: Int,
    size: Int,
    total: Int,
    offset: Int
): Int = value * size / total + offset

/**
 * Int arithmetic wraps on overflow; a hash of 10 with salt 31 and multiplier 31 gives 41 * 31 =
 * 1271.
 */
fun hashWithSalt(
    identifier: UserId,
    salt: Int,
    multiplier: Int
): Int = (identifier.hashCode() + salt) * multiplier

fun bundleOf(key: String, value: String): Bundle = Bundle().apply {
    putString(key, value)
}

fun buildPath(
    x: Float, y: Float,
    dx: Float, dy: Float
): PathBuilder = PathBuilder().apply {
    moveTo(x, y)
    lineToRelative(dx, dy)
}

/**
 * Both logger helpers return env.logger regardless of the other arguments.
 */
inline fun loggerFrom(
    env: ParsingEnvironment,
    keyName: String,
    json: JSONObject,
    key: String
): ParsingErrorLogger = env.logger

inline fun loggerFromEnv(
    json: JSONObject,
    keyName: String,
    env: ParsingEnvironment,
    key: String
): ParsingErrorLogger = env.logger

/**
 * Index counts from the end with 1 meaning the last element: size 5 and index 1 read list[4];
 * index 0 or above size throws IndexOutOfBoundsException.
 */
inline fun getFromEnd(index: Int, list: ArrayList<Any?>): Any? =
    list[list.size - index]

inline fun getFromEndList(index: Int, list: List<Any?>): Any? =
    list[list.size - index]

/**
 * An empty list throws NoSuchElementException.
 */
inline fun firstOfArgs(
    context: Evaluable,
    label1: String,
    args: List<Any?>,
    label2: String,
    list: List<Any?>
): Any? = list.first()

fun appendPath(
    file: File,
    prefix: StringBuilder,
    suffix: String
): String = prefix.append(file.path).append(suffix).toString()

/**
 * The runtime class is used, so an Int receiver gives java.lang.Integer followed by suffix.
 */
fun classNameWith(
    suffix: String,
    receiver: Number
): String = receiver.javaClass.name + suffix

fun appendIntChar(
    base: StringBuilder,
    n: Int,
    ch: Char
): String = base.append(n).append(ch).toString()

fun newBuilder(base: String): StringBuilder =
    StringBuilder().append(base)

fun concatFive(
    a: String,
    b: String,
    c: String,
    d: String,
    e: String
): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

/**
 * A fresh list always replaces anything stored under key and is returned so the caller can fill
 * it.
 */
fun putNewList(
    map: LinkedHashMap<Any?, Any?>,
    key: Any?
): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

fun singletonMap(
    key: Class<*>,
    value: TypeHandler
): HashMap<Class<*>, TypeHandler> = HashMap<Class<*>, TypeHandler>().apply {
    put(key, value)
}

/**
 * Copying first means later changes to the source map do not show through the returned read-only
 * view.
 */
inline fun copyUnmodifiable(map: HashMap<Any?, Any?>): Map<Any?, Any?> =
    Collections.unmodifiableMap(HashMap(map))

inline fun anyToBooleanConverter(
    env: ParsingEnvironment,
    keyName: String,
    json: JSONObject,
    key: String
): Function1<*, *> = ANY_TO_BOOLEAN

fun writeJson(
    key: String,
    value: String,
    converter: (String) -> Any,
    mask: Int,
    marker: Any?
): JSONObject = JSONObject().apply {
    // Bit 2 of the default-argument mask selects the default converter
    if (mask and 4 != 0) {
        write(key, value)
    } else {
        write(key, value, converter)
    }
}

/**
 * Appends in the order n1, s1, n2, s2, so 3, "x", 4, "px" gives "3x4px".
 */
fun appendPair(
    n1: Int, n2: Int,
    s1: String, s2: String,
    sb: StringBuilder
) {
    sb.append(n1).append(s1).append(n2).append(s2)
}

fun applyStyleSpan(
    style: Int,
    spannable: SpannableStringBuilder,
    start: Int,
    end: Int,
    flags: Int
) {
    spannable.setSpan(StyleSpan(style), start, end, flags)
}

fun logWarning(
    code: Int,
    message: String,
    tag: String
) {
    // Code follows message directly, so any separator must be part of message.
    Log.w(tag, StringBuilder(message).append(code).toString())
}

fun applyUnderlineSpan(
    spannable: SpannableStringBuilder,
    start: Int,
    end: Int,
    flags: Int
) {
    spannable.setSpan(UnderlineSpan(), start, end, flags)
}

/**
 * AutoCloseable is checked first, so a receiver that is also an ExecutorService is closed;
 * anything that is neither throws IllegalArgumentException.
 */
fun u.closeQuietly() {
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> throw NullPointerException()
        else -> throw IllegalArgumentException()
    }
}
