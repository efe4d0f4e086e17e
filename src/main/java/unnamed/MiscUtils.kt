/*
 * Holds unrelated small helpers for string building, formatting, hashing, Kotlin null checks and
 * Compose composer bookkeeping. Most are stateless and act only on their parameters;
 * EMPTY_INT_ARRAY and holder are the shared values. Several take a parameter or expression name
 * only so that Kotlin's Intrinsics checks can name it in the exception they raise on null. The
 * Compose helpers split a node's work across calls: consumeDensity and invokeReplaceableGroup
 * leave replaceable groups open, and a later call such as endGroups must close groups and node in
 * matching order.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.explorestack.protobuf.adcom.AdcomProto
import com.google.android.gms.measurement.internal.zzio
import com.smaato.sdk.video.vast.parser.ParseError
import com.vk.sdk.api.base.dto.BaseBoolInt
import com.yandex.div.evaluable.Evaluable

import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Intrinsics

object MiscUtils {

    /**
     * The implementation name becomes the message of a new wrapping exception whose cause is the
     * original, so the recorded error carries both.
     */
    @JvmStatic
    fun addParseError(
        implementationName: String,
        errors: MutableList<ParseError>,
        location: String,
        exception: Exception
    ) {
        errors.add(ParseError.buildFrom(location, Exception(implementationName, exception)))
    }

    /**
     * StringBuilder.append writes the text "null" for a null second or third.
     */
    @JvmStatic
    fun appendThree(builder: StringBuilder, first: String, second: String?, third: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun logWarning(measurement: zzio, message: String?) {
        // Follows the same chain as logError except for zzk in place of zze; only the last call
        // receives the message.
        measurement.zzaW().zzk().zza(message)
    }

    @JvmStatic
    val EMPTY_INT_ARRAY: IntArray = intArrayOf()

    @JvmStatic
    fun decrementChecked(i: Int): Int {
        // Zero is rejected with a NullPointerException; any other value, negatives included, comes
        // back minus one, e.g. 1 gives 0 and -1 gives -2.
        if (i == 0) {
            throw NullPointerException()
        }
        return i - 1
    }

    @JvmStatic
    fun resizeIntArray(size: Int): IntArray {
        val result = IntArray(size)
        // The copy length is min(size, 0), so nothing is copied and the result is a zero-filled
        // array of length size; a negative size throws from the IntArray constructor first.
        System.arraycopy(EMPTY_INT_ARRAY, 0, result, 0, minOf(size, EMPTY_INT_ARRAY.size))
        return result
    }

    @JvmStatic
    fun matchesOrdinal(value: Int, expected: Int): Boolean {
        // Zero throws before any comparison, even when expected is also zero; any other value is
        // compared by plain equality.
        if (value == 0) {
            throw NullPointerException()
        }
        return value == expected
    }

    @JvmStatic
    val holder: ObjectHolder = ObjectHolder()

    // Place actions are numbered from 1; the binder carries their 0-based index.
    @JvmStatic
    fun placeActionValues(count: Int): IntArray = IntArray(count) { it + 1 }

    /**
     * Maps a 1-based action back to its index through decrementChecked, so 3 gives 2 and 0 throws.
     */
    @JvmStatic
    fun placeAction(action: Int): Int = decrementChecked(action)

    /**
     * Integer division truncates toward zero before d is added: (10, 3, 2, 1) gives 7 / 2 = 3,
     * then 4; a c of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scaledOffset(a: Int, b: Int, c: Int, d: Int) =
        (a - b) / c + d

    /**
     * Int arithmetic wraps silently on overflow.
     */
    @JvmStatic
    fun combineHash(bbi: BaseBoolInt, i: Int, i2: Int) =
        (bbi.hashCode() + i) * i2

    /**
     * Same formula as combineHash, applied to the map's content-based hashCode.
     */
    @JvmStatic
    fun combineMapHash(map: Map<*, *>, i: Int, i2: Int) =
        (map.hashCode() + i) * i2

    /**
     * Date() captures the wall clock at construction, so this equals System.currentTimeMillis() at
     * that moment and moves if the clock is changed.
     */
    @JvmStatic
    fun currentTimeMillis() = Date().time

    @JvmStatic
    fun displayMetricsOf(context: Context, paramName: String): DisplayMetrics {
        // paramName only labels the exception this check raises when a Java caller passes a null
        // context.
        Intrinsics.checkNotNullParameter(context, paramName)
        return context.resources.displayMetrics
    }

    @JvmStatic
    fun updateViewConfiguration(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        viewConfig: ViewConfiguration,
        reusingComposer: Composer,
        skippingComposer: Composer
    ): SkippableUpdater<ComposeUiNode> {
        // The view configuration is written through composer, reusing is enabled on
        // reusingComposer, and the returned updater wraps skippingComposer.
        Updater<ComposeUiNode>(composer).set(viewConfig, companion.SetViewConfiguration)
        reusingComposer.enableReusing()
        return SkippableUpdater(skippingComposer)
    }

    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder =
        PathBuilder().apply { moveTo(x, y) }

    @JvmStatic
    fun addDpProperty(
        value: Float,
        properties: ValueElementSequence,
        key: String,
        builder: InspectorInfo
    ): ValueElementSequence = run {
        // The Dp is written into properties, but the return value is builder.properties, a
        // different sequence unless the caller passed the builder's own.
        properties.set(key, Dp(value))
        builder.properties
    }

    @JvmStatic
    fun setInspectorName(
        info: InspectorInfo,
        paramName: String,
        name: String?
    ): ValueElementSequence = run {
        Intrinsics.checkNotNullParameter(info, paramName)
        // The name is set only after the null check passes, and the info's property sequence is
        // returned for further entries.
        info.name = name
        info.properties
    }

    @JvmStatic
    fun logError(measurement: zzio, message: String?) {
        measurement.zzaW().zze().zza(message)
    }

    @JvmStatic
    fun getAdcomEnumType(index: Int): Any =
        AdcomProto.getDescriptor().enumTypes[index]

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun consumeDensity(composer: Composer, key: Int): Any? {
        // The group opened here is still open on return, so the caller must close it with a
        // matching endReplaceableGroup.
        composer.startReplaceableGroup(key)
        return composer.consume(LocalDensity)
    }

    @JvmStatic
    fun getListItem(
        evaluable: Evaluable,
        evaluableParamName: String,
        list: List<*>,
        listParamName: String,
        index: Int
    ): Any? {
        Intrinsics.checkNotNullParameter(evaluable, evaluableParamName)
        Intrinsics.checkNotNullParameter(list, listParamName)
        // Both names are used only in the null-check messages; an out-of-range index throws from
        // the list access.
        return list[index]
    }

    @JvmStatic
    fun appendCharAndGet(data: Char, expressionName: String, sb: StringBuilder): String {
        // sb is mutated, and its whole content is returned, not just the added char.
        sb.append(data)
        val result = sb.toString()
        Intrinsics.checkNotNullExpressionValue(result, expressionName)
        return result
    }

    @JvmStatic
    fun formatArgs(format: String, expressionName: String, nArg: Int, args: Array<Any?>): String {
        // copyOf(nArg) trims args to nArg or pads them with nulls: for [a, b, c], nArg 2 formats
        // only a and b, while nArg 4 adds a null that %s prints as "null"; formatting uses the
        // default locale.
        val result = String.format(format, *args.copyOf(nArg))
        Intrinsics.checkNotNullExpressionValue(result, expressionName)
        return result
    }

    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String =
        first + second + third

    @JvmStatic
    fun appendFloatCharAndGet(builder: StringBuilder, f: Float, c: Char): String {
        // Returns the builder's full content after appending, e.g. an empty builder with 1.5f and
        // 'x' gives "1.5x".
        builder.append(f)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolCharAndGet(sb: StringBuilder, value: Boolean, c: Char): String {
        sb.append(value)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendBoolStringAndGet(sb: StringBuilder, value: Boolean, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun toLowerCaseIn(
        locale: Locale,
        localeExpression: String,
        s: String,
        targetLocale: Locale,
        resultExpression: String
    ): String {
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
        // Only targetLocale affects the result; locale and localeExpression serve the null check
        // alone.
        val result = s.lowercase(targetLocale)
        Intrinsics.checkNotNullExpressionValue(result, resultExpression)
        return result
    }

    @JvmStatic
    fun newStringBuilder3(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder(first).append(second).append(third)

    @JvmStatic
    fun setLayoutDirectionUpdater(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        densityComposer: Composer,
        density: Density
    ): Function2<*, *, *> {
        // The measure policy goes through composer and the density through densityComposer, and
        // the layout-direction setter is handed back for the caller to apply.
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(densityComposer).set(density, companion.SetDensity)
        return companion.SetLayoutDirection
    }

    @JvmStatic
    fun invokeReplaceableGroup(
        changed: Int,
        content: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        skippableUpdater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int
    ) {
        // The content runs before the next replaceable group is opened, so that group is left open
        // for a later end call.
        content.invoke(skippableUpdater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun endGroups(
        composer: Composer,
        changed: Int,
        content: Function2<Composer, Int, Unit>
    ) {
        // After the content runs, this closes three replaceable groups, then the current node,
        // then two more groups; the caller must have opened the matching groups and node, or the
        // composer's group stack ends up unbalanced.
        content.invoke(composer, changed)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun singletonMap(key: String?, value: String?): HashMap<String?, String?> =
        HashMap<String?, String?>().apply { put(key, value) }
}
