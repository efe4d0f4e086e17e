/*
 * Small standalone helpers with no shared state, each working only on its arguments: they map
 * integer codes to and from names for game actions, value kinds and log levels, and shorten
 * repeated StringBuilder appends and simple float, int, Dp and IntOffset arithmetic. They also
 * parse protobuf micro messages, add Compose vector path steps and set a RelativeLayout rule.
 * JvmName exposes them to Java as static methods of CommonUtils2.
 */
@file:JvmName("CommonUtils2")

package unnamed

import android.widget.RelativeLayout
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.explorestack.protobuf.StringValue
import com.google.protobuf.micro.CodedInputStreamMicro
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Intrinsics

/**
 * Appends the parts in argument order; StringBuilder writes a null part as the text "null".
 */
fun appendFour(builder: StringBuilder, text: String?, value: String?, moreText: String?, end: String?) {
    builder.append(text).append(value).append(moreText).append(end)
}

// Actions are numbered from 1 in declaration order.
fun actionToName(actionId: Int): String {
    // Codes outside 1 to 15 throw NullPointerException rather than IllegalArgumentException, so
    // actionToName(0) and actionToName(16) both throw.
    return when (actionId) {
        1 -> "ON_MOVE_STARTED"
        2 -> "ON_MOVE_FINISHED"
        3 -> "ON_HUMAN_MOVE_CHANGED"
        4 -> "ON_PLAYER_TIME_OUTED_CHANGED"
        5 -> "GAME_SITUATION_CHANGED"
        6 -> "ROLL_DICES_FIRST_TIME"
        7 -> "ROLL_DICES"
        8 -> "ON_MOVE_CHECKER"
        9 -> "ON_LAST_MOVE_UNDONE"
        10 -> "ON_PUT_CHECKER"
        11 -> "ON_MOVE_CHECKERS_COMPLETE"
        12 -> "ON_AUTO_MOVE_CHANGED"
        13 -> "ON_AUTO_ROLL_CHANGED"
        14 -> "ON_AUTO_OUT_CHANGED"
        15 -> "ON_CONFIRM_MOVE_CHANGED"
        else -> throw NullPointerException()
    }
}

fun valueTypeName(type: Int): String {
    // Unknown codes do not throw but return the text "null", so valueTypeName(8) gives "null".
    return when (type) {
        1 -> "object"
        2 -> "array"
        3 -> "stringValue"
        4 -> "doubleValue"
        5 -> "longValue"
        6 -> "booleanValue"
        7 -> "nullValue"
        else -> "null"
    }
}

/**
 * Codes 1 to 5 run from least to most severe, with "none" last; any other code returns the text
 * "null".
 */
fun logLevelName(level: Int): String {
    return when (level) {
        1 -> "debug"
        2 -> "info"
        3 -> "warning"
        4 -> "error"
        5 -> "none"
        else -> "null"
    }
}

/**
 * This is the inverse of actionToName, so actionFromName(actionToName(n)) == n for n in 1..15; a
 * null name fails with a message, and an unknown name throws IllegalArgumentException that quotes
 * it.
 */
fun actionFromName(actionName: String?): Int {
    if (actionName == null) {
        throw NullPointerException("Name is null")
    }
    return when (actionName) {
        "ON_MOVE_STARTED" -> 1
        "ON_MOVE_FINISHED" -> 2
        "ON_HUMAN_MOVE_CHANGED" -> 3
        "ON_PLAYER_TIME_OUTED_CHANGED" -> 4
        "GAME_SITUATION_CHANGED" -> 5
        "ROLL_DICES_FIRST_TIME" -> 6
        "ROLL_DICES" -> 7
        "ON_MOVE_CHECKER" -> 8
        "ON_LAST_MOVE_UNDONE" -> 9
        "ON_PUT_CHECKER" -> 10
        "ON_MOVE_CHECKERS_COMPLETE" -> 11
        "ON_AUTO_MOVE_CHANGED" -> 12
        "ON_AUTO_ROLL_CHANGED" -> 13
        "ON_AUTO_OUT_CHANGED" -> 14
        "ON_CONFIRM_MOVE_CHANGED" -> 15
        else -> throw IllegalArgumentException(
            "No enum constant com.example.client.android.services.gameservice.entities.GammonAction."
                .plus(actionName)
        )
    }
}

// Accepts only the values 1 to 5.
fun toSmallIndex(world: Int): Int {
    // Values pass through unchanged, so the call works only as a range check: toSmallIndex(6)
    // throws NullPointerException.
    return when (world) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw NullPointerException()
    }
}

/**
 * Example: base 2, factor 3, target 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
 */
fun scaledDifference(base: Float, factor: Float, target: Float, scale: Float): Float {
    return (target - base * factor) * scale
}

fun hashWithDp(value: Dp, seed: Int, multiplier: Int): Int {
    // The sum and product use Int arithmetic and wrap on overflow.
    return (value.hashCode() + seed) * multiplier
}

/**
 * Integer division truncates toward zero: (7 + 5 - 2) / 4 = 2; a divisor of 0 throws
 * ArithmeticException.
 */
fun dividedSpan(first: Int, second: Int, subtrahend: Int, divisor: Int): Int {
    return (first + second - subtrahend) / divisor
}

/**
 * The old x is dropped and replaced by x; only y is shifted, so dy 3, x 10 and offset (1, 4) give
 * (10, 7).
 */
fun shiftedY(dy: Int, x: Int, offset: IntOffset): IntOffset {
    return IntOffset(x, offset.y + dy)
}

/**
 * Starts from an empty message and lets readMessage fill it from the next length-prefixed message
 * in the stream; read errors propagate as IOException.
 */
@Throws(IOException::class)
fun parseMessageOne(input: CodedInputStreamMicro): OperationResultData {
    val message = OperationResultData()
    input.readMessage(message)
    return message
}

/**
 * The Nothing return type means a call never completes normally, so it can stand where any type is
 * expected.
 */
fun unsupportedOperation(): Nothing {
    unsupported()
}

/**
 * Works like parseMessageOne, but fills a GameResultParameter.
 */
@Throws(IOException::class)
fun parseMessageTwo(input: CodedInputStreamMicro): GameResultParameter {
    val message = GameResultParameter()
    input.readMessage(message)
    return message
}

/**
 * Fields set in other override those copied from value, and buildPartial skips the check for
 * required fields.
 */
fun mergeStringValues(value: StringValue, other: StringValue): StringValue {
    return StringValue.newBuilder(value).mergeFrom(other).buildPartial()
}

fun buildReport(key: String): com.mbridge.msdk.foundation.same.report.l {
    return com.mbridge.msdk.foundation.same.report.l.b(key).a()
}

/**
 * Gives prefix, first, separator, second: (3, 4, "size ", "x") yields "size 3x4".
 */
fun concatIntPair(first: Int, second: Int, prefix: String, separator: String?): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatIntString(value: Int, suffix: String?): String {
    return value.toString() + suffix
}

fun appendLong(value: Long, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * The class is appended in its toString form, so String::class.java with prefix "t=" gives
 * "t=class java.lang.String".
 */
fun concatClass(type: Class<*>?, prefix: String): String {
    return StringBuilder(prefix).append(type).toString()
}

// The argument is the message used when the generated id is null.
fun randomUuidString(expression: String): String {
    val id = UUID.randomUUID().toString()
    Intrinsics.checkNotNullExpressionValue(id, expression)
    return id
}

fun concatFour(prefix: String, first: String?, second: String?, third: String?): String {
    return StringBuilder(prefix).append(first).append(second).append(third).toString()
}

/**
 * Mutates the caller's builder and returns its whole content, not only the newly appended part.
 */
fun appendLongAndChar(builder: StringBuilder, value: Long, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

fun appendObjectAndChar(builder: StringBuilder, value: Any?, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

fun appendStringAndInt(builder: StringBuilder, text: String?, value: Int): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}

fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * The first control point mirrors the previous curve's second control point. close then returns to
 * the subpath start, and the returned list also holds nodes added before this call.
 */
fun curveAndClose(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    builder.close()
    return builder.getNodes()
}

/**
 * Each single call takes the wrapper's lock, but iterating over the map still needs manual
 * synchronization on it.
 */
fun <K, V> newSynchronizedMap(): MutableMap<K, V> = Collections.synchronizedMap(HashMap<K, V>())

/**
 * The order is first, second, value, end: (7, "Player ", "#", ".", sb) appends "Player #7.".
 */
fun appendPlayer(value: Int, first: String?, second: String?, end: String?, builder: StringBuilder) {
    builder.append(first)
    builder.append(second)
    builder.append(value)
    builder.append(end)
}

fun putPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
    // If the two keys are equal, the second value wins.
    map[firstKey] = firstValue
    map[secondKey] = secondValue
}

/**
 * Draws a line to the absolute point, then a vertical line of dy from there, then closes: (10, 0,
 * 5) visits (10, 0) and (10, 5).
 */
fun lineAndClose(builder: PathBuilder, x: Float, y: Float, dy: Float) {
    builder.lineTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.close()
}

// Uses the hash of the suffix as the anchor view id of the rule.
fun addRuleForSuffix(text: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
    // substring throws StringIndexOutOfBoundsException when start is negative or larger than the
    // length.
    params.addRule(verb, text.substring(start).hashCode())
}
