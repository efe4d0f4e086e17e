/*
 * Gathers independent top-level helpers that share no state. Name parsers and code remappers turn
 * strings or integers into fixed integer codes and throw on anything unlisted. Small float and int
 * arithmetic helpers sit beside string-building and logging wrappers. Thin adapters cover
 * protobuf, Android, Compose and Kotlin reflection APIs. The JvmName annotation makes Java callers
 * reach these functions as static methods of MiscUtils2.
 */
@file:JvmName("MiscUtils2")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.util.Pair
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.recyclerview.widget.RecyclerView
import com.badlogic.gdx.utils.GdxRuntimeException
import com.bytedance.sdk.openadsdk.ub.Zh.PjT
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.MapEntry
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.coroutines.CoroutineScope
import org.xml.sax.Attributes

/**
 * Matching is exact and case-sensitive: "pad" gives 1, "Reflect" falls to the else branch and
 * throws IllegalArgumentException, and null throws NullPointerException before any matching.
 */
fun parseGradientSpread(s: String?): Int {
    if (s == null) {
        throw NullPointerException("Name is null")
    }
    return when (s) {
        "pad" -> 1
        "reflect" -> 2
        "repeat" -> 3
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$s")
    }
}

/**
 * Same contract as parseGradientSpread, with nine accepted names; for example "mm" gives 6 and "%"
 * throws.
 */
fun parseSvgUnit(s: String?): Int {
    if (s == null) {
        throw NullPointerException("Name is null")
    }
    return when (s) {
        "px" -> 1
        "em" -> 2
        "ex" -> 3
        "in" -> 4
        "cm" -> 5
        "mm" -> 6
        "pt" -> 7
        "pc" -> 8
        "percent" -> 9
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$s")
    }
}

// Converts a Gdx2DPixmap format constant to the matching pixmap format value.
fun mapGdx2DPixmapFormat(format: Int): Int {
    // Only input 1 maps to itself: input 2 gives 3, and input 3 gives 6.
    return when (format) {
        1 -> 1
        2 -> 3
        5 -> 4
        6 -> 5
        3 -> 6
        4 -> 7
        else -> throw GdxRuntimeException("Unknown Gdx2DPixmap Format: $format")
    }
}

fun Int.mapFormatFlags(): Int {
    // Inputs outside 1 to 6, including 0, throw a NullPointerException with no message; input 4
    // gives 8.
    return when (this) {
        1 -> 0
        2 -> 1
        3 -> 2
        4 -> 8
        5 -> 9
        6 -> 16
        else -> throw NullPointerException()
    }
}

/**
 * Example: 10f.remapRange(2f, 4f, 1f) is (10 - 2) / 4 + 1 = 3. A zero divisor yields Infinity or
 * NaN rather than an exception.
 */
fun Float.remapRange(subtrahend: Float, divisor: Float, addend: Float): Float {
    return (this - subtrahend) / divisor + addend
}

/**
 * Example: 3.multiplyAddOffset(4, 5, 1) gives 18; Int overflow wraps silently.
 */
fun Int.multiplyAddOffset(multiplier: Int, offset: Int, extra: Int): Int {
    return this * multiplier + offset + extra
}

/**
 * Only the entry's value is copied into the shared builder, so the key is whatever the builder
 * already holds, and the builder keeps this value after the call. The result is checkSize plus the
 * message size including its field tag and length prefix.
 */
fun computeMapEntrySize(
    entry: Map.Entry<*, *>,
    entryAdapter: MapEntry.Builder<Any?, Any?>,
    fieldNumber: Int,
    checkSize: Int
): Int {
    return checkSize + CodedOutputStream.computeMessageSize(
        fieldNumber, entryAdapter.setValue(entry.value).build()
    )
}

/**
 * Returns the ordinal of the SvgAttribute that fromName gives for the attribute's local name at
 * index.
 */
fun Attributes.getAttributeKind(index: Int): Int {
    return SvgAttribute.fromName(this.getLocalName(index)).ordinal
}

/**
 * Returns the current sticky broadcast matching the action, or null if there is none; the receiver
 * stays registered until the caller unregisters it.
 */
fun registerReceiverWithAction(action: String, context: Context, receiver: BroadcastReceiver): Intent? {
    return context.registerReceiver(receiver, IntentFilter(action))
}

// Creates the canceller for this scope and stores it as the composer's remembered value.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun CoroutineScope.rememberCoroutineScopeCanceller(composer: Composer): CompositionScopedCoroutineScopeCanceller {
    val canceller = CompositionScopedCoroutineScopeCanceller(this)
    composer.updateRememberedValue(canceller)
    return canceller
}

fun createPjt(value: String): PjT {
    return PjT().apply {
        Zh(value)
    }
}

/**
 * The number goes between the two strings: 7L.concatWithLong("id=", ";") gives "id=7;".
 */
fun Long.concatWithLong(prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(this).append(suffix).toString()
}

/**
 * Appends the KClass for kClass to the caller's builder, which keeps that text, and returns the
 * builder's whole contents.
 */
fun ReflectionFactory.appendKotlinClassName(
    kClass: Class<*>,
    builder: StringBuilder
): String {
    builder.append(getOrCreateKotlinClass(kClass))
    return builder.toString()
}

/**
 * Mutates sb by adding the view, adapter, layout manager and context descriptions, then returns
 * all of sb's text.
 */
fun RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
    sb.append(" $this, adapter:$adapter, layout:$layoutManager, context:$context")
    return sb.toString()
}

fun String.appendIndexAndChar(index: Int, letter: Char): String {
    return StringBuilder(this).append(index).append(letter).toString()
}

fun String.concatStrings(tag: String): String {
    return "$this$tag"
}

/**
 * Appends to the receiver itself, so repeated calls accumulate; a null model appends "null".
 */
fun StringBuilder.appendAndJoin(
    model: Any?,
    item: String
): String {
    val sb = append(model).append(item)
    return sb.toString()
}

fun Long.buildLongSequence(sequence: String, finalValue: String): StringBuilder {
    return StringBuilder(sequence).append(this).append(finalValue)
}

/**
 * Stores a fresh empty list under the receiver as key, replacing any existing value, and returns
 * that same list for filling.
 */
fun Any?.putNewList(map: MutableMap<Any?, Any?>): ArrayList<Any?> {
    return arrayListOf<Any?>().also { map[this] = it }
}

fun Class<*>.createMutableProperty(
    name: String,
    signature: String,
    flags: Int,
    reflection: ReflectionFactory
): KMutableProperty1<*, *> {
    return reflection.mutableProperty1(MutablePropertyReference1Impl(this, name, signature, flags))
}

/**
 * The expression string only labels the NullPointerException thrown if Name.identifier returned
 * null.
 */
fun childFqName(identifier: String, expression: String, parent: FqName): FqName {
    val name = Name.identifier(identifier)
    Intrinsics.checkNotNullExpressionValue(name, expression)
    return parent.child(name)
}

/**
 * The code follows the reason directly: 404.logWarningWithCode("code=", tag) logs "code=404".
 */
fun Int.logWarningWithCode(reason: String, tag: String) {
    Log.w(tag, StringBuilder().append(reason).append(this).toString())
}

/**
 * Prefix and detail are joined with no separator.
 */
fun logBidMachineWarning(prefix: String, detail: String, tag: String) {
    io.bidmachine.media3.common.util.Log.w(tag, StringBuilder().append(prefix).append(detail).toString())
}

fun addPair(first: String, second: String, list: ArrayList<Pair<String, String>>) {
    list.add(Pair(first, second))
}

/**
 * value2 goes under key2; if both keys are equal, value2 overwrites value1. A null value1 is
 * stored as a null mapping.
 */
fun HashMap<String, Any?>.putTwoEntries(
    key1: String,
    value1: Int?,
    value2: Int,
    key2: String
) {
    put(key1, value1)
    put(key2, value2)
}

/**
 * Example: 2f.scaleAndOffset(3f, 1f, 0.5f) gives (2 * 3 + 1) * 0.5 = 3.5.
 */
fun Float.scaleAndOffset(scale: Float, offset: Float, factor: Float): Float {
    return (this * scale + offset) * factor
}

fun logMedia3Warning(prefix: String, detail: String, tag: String) {
    androidx.media3.common.util.Log.w(tag, StringBuilder().append(prefix).append(detail).toString())
}

/**
 * Same contract as the other name parsers; for example "RGB888" gives 6.
 */
fun parsePixmapFormat(s: String?): Int {
    if (s == null) {
        throw NullPointerException("Name is null")
    }
    return when (s) {
        "Alpha" -> 1
        "Intensity" -> 2
        "LuminanceAlpha" -> 3
        "RGB565" -> 4
        "RGBA4444" -> 5
        "RGB888" -> 6
        "RGBA8888" -> 7
        else -> throw IllegalArgumentException("No enum constant com.badlogic.gdx.graphics.Pixmap.Format.$s")
    }
}
