/*
 * Gathers many unrelated callbacks in one class, each of which casts target to the type it
 * expects, so the constructor used and the mode chosen must match the method later called; a
 * mismatch fails with ClassCastException. The Bundle constructor keeps a copy of notification
 * data. Its getters read values through getRawValue, which also tries the "gcm.notification."
 * spelling of "gcm.n." keys, and then parse them into ints, longs, JSON arrays, localized strings,
 * vibrate timings and light settings, logging and returning null on bad input. The remaining
 * methods forward events to the activities, latches, caches, flows or listeners held in target.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import antistatic.spinnerwheel.AbstractWheel
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State.Loading
import coil.memory.MemoryCache
import com.explorestack.iab.mraid.MraidView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.renlano.client.android.app.activities.CareerTournamentSeasonCompetitionResultDialog
import com.renlano.client.android.app.activities.GammonSendChipsActivity
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.MegaBonusActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.BuddiesFragment
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.fragments.SaveScreenshotDialog
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.services.gameservice.IOperationResult
import com.renlano.client.android.services.messaging.IRosterEntry
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Shared callback object; [target] holds whatever the chosen behaviour works on
 * (a notification bundle, a latch, a fragment, ...).
 */
class NotificationParams : StrongCache, ItemFilter, BreadcrumbSource, RosterCallback, ObjectFactory,
        ImageTarget, DoneCallback, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener,
        FinishCallback, SuccessContinuation<Any?, Void?>, RefreshCallback, Flow<Any?>, RunnableFactory,
        AdLoadListener, CloseButtonListener, AnalyticsEventReceiver, ResultCallback, RosterItemFactory,
        TickListener, OnUserEarnedRewardListener {

    // selects the behaviour of methods shared by several callers (collect, onFinish) and the constructor's target
    @JvmField
    val mode: Int

    /**
     * Set by the constructors, replaced by registerBreadcrumbHandler and cleared by deliverResult;
     * every method casts it to its own expected type.
     */
    @JvmField
    var target: Any? = null

    /**
     * The flag is ignored; target stays null until something assigns it, such as
     * registerBreadcrumbHandler.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Null data throws NullPointerException naming "data"; otherwise a copy is kept, so later
     * changes to the caller's bundle do not reach the getters.
     */
    constructor(bundle: Bundle?) {
        mode = 23
        if (bundle == null) {
            throw NullPointerException("data")
        }
        target = Bundle(bundle)
    }

    constructor(handlerTask: CrashHandlerTask?, name: String?) {
        mode = 9
        target = handlerTask
    }

    /**
     * Mode 12 starts an empty DefinitionList for addDefinition; any other mode gets a
     * CountDownLatch of count 1, released by the first onSuccess, onFailure or onCanceled.
     */
    constructor(mode: Int) {
        this.mode = mode
        target = when (mode) {
            12 -> DefinitionList()
            else -> CountDownLatch(1)
        }
    }

    /**
     * Reads the stream as UTF-8 text; release later hands the reader's byte buffer to the shared
     * pool.
     */
    constructor(stream: InputStream) {
        mode = 19
        target = StreamReader(stream, Charsets.UTF_8)
    }

    fun getLocalizedArgs(key: String): Array<out Any?>? {
        // Each element becomes a string through optString, e.g. [3,"x"] gives ["3","x"]; a missing
        // or malformed array yields null.
        val json = getJsonArrayValue(key + "_loc_args") ?: return null
        val length = json.length()
        val localizedArgs = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            localizedArgs[i] = json.optString(i)
        }
        return localizedArgs
    }

    fun getLocalizationKey(key: String): String? {
        // E.g. "gcm.n.title" reads "gcm.n.title_loc_key", which getRawValue may resolve under its
        // "gcm.notification." spelling.
        return getRawValue(key + "_loc_key")
    }

    /**
     * @return the event time parsed as a long, or `null` if it is missing or not a number.
     */
    val eventTime: Long?
        get() {
            // A blank or absent value returns null silently; only a non-numeric value such as
            // "12a" logs a warning before returning null.
            val value = getRawValue("gcm.n.event_time")
            if (!TextUtils.isEmpty(value)) {
                try {
                    return value!!.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time")
                            + "(" + value + ") into a long")
                    return null
                }
            }
            return null
        }

    /**
     * Used to obtain the string corresponding to the given key.
     *
     * @param res Resources to be obtained.
     * @param packageName Package name of the resources.
     * @param key Key name for the string.
     * @return string corresponding to the key, or null if the key does not exist.
     */
    fun getLocalizedString(res: Resources, packageName: String?, key: String): String? {
        // A literal value wins: if the key itself holds text, it is returned and the _loc_key
        // entry is never read.
        var localizedString = getRawValue(key)
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }
        val localizationKey = getLocalizationKey(key)
        if (TextUtils.isEmpty(localizationKey)) {
            return null
        }
        val stringResourceId = res.getIdentifier(localizationKey, "string", packageName)
        // getIdentifier returns 0 when the package has no string resource of that name.
        if (stringResourceId == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key + "_loc_key")
                    + " resource not found: " + key + " Default value will be used.")
            return null
        }
        // Without an argument array the plain string is returned; with one, the strings become
        // format arguments, and a format needing more of them than given throws
        // MissingFormatArgumentException, reported here as null.
        val localizedArgs = getLocalizedArgs(key)
                ?: return res.getString(stringResourceId)
        localizedString = try {
            res.getString(stringResourceId, *localizedArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key)
                    + ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e)
            return null
        }
        return localizedString
    }

    // Falls back to the "gcm.notification." spelling of a "gcm.n." key
    fun getRawValue(key: String): String? {
        var key = key
        val bundle = target as Bundle
        // Only an absent key starting with "gcm.n." is rewritten, e.g. "gcm.n.title" to
        // "gcm.notification.title"; the new key is used only if the bundle has it, otherwise the
        // original key is read.
        if (!bundle.containsKey(key) && key.startsWith(NOTIFICATION_PREFIX)) {
            val notificationKey = if (!key.startsWith(NOTIFICATION_PREFIX)) {
                key
            } else {
                key.replace(NOTIFICATION_PREFIX, NOTIFICATION_PREFIX_KEY)
            }
            if (bundle.containsKey(notificationKey)) {
                key = notificationKey
            }
        }
        // Bundle.getString gives null for an absent key or a non-string value.
        return bundle.getString(key)
    }

    val vibrateTimings: LongArray?
        get() {
            val vibrateTimings = getJsonArrayValue("gcm.n.vibrate_timings") ?: return null
            try {
                // Fewer than two entries is invalid: [100] is rejected, while [0,200] gives
                // {0,200}; optLong turns a non-numeric entry into 0 instead of throwing.
                if (vibrateTimings.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val vibrateTimingsLongs = LongArray(vibrateTimings.length())
                for (i in vibrateTimingsLongs.indices) {
                    vibrateTimingsLongs[i] = vibrateTimings.optLong(i)
                }
                return vibrateTimingsLongs
            } catch (e: JSONException) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimings
                        + ". Skipping setting vibrateTimings.")
                return null
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimings
                        + ". Skipping setting vibrateTimings.")
                return null
            }
        }

    fun showSaveScreenshotDialog(bitmap: Bitmap?) {
        val fragment = target as GameFragment
        // The flag is cleared before the readiness check, so it is reset even when no dialog is
        // shown.
        fragment.isTakingScreenshot = false
        if (fragment.isActivityReady()) {
            val dialog = SaveScreenshotDialog()
            dialog.bitmap = bitmap
            dialog.savedFile = null
            dialog.savedName = null
            val imageView: ImageView? = dialog.imageView
            // The dialog's image view gets the bitmap only if it already exists; the bitmap is
            // also stored on the dialog itself.
            if (imageView != null) {
                imageView.setImageBitmap(bitmap)
            }
            dialog.show(fragment.fragmentManager!!, "save_screenshot_dialog")
        }
    }

    // Moves the wheel by the given distance and keeps the offset within one item
    fun scrollBy(delta: Int) {
        val wheel = target as AbstractWheel
        // delta is added to wheel.h, which is then split by itemSize into whole steps and a
        // remainder; a remainder of at most half an item counts as zero. E.g. h = 130 with
        // itemSize 50 gives itemsMoved 2 and remainder 30, above 25, so it is kept.
        wheel.h += delta
        val itemSize = wheel.f()
        var itemsMoved = wheel.h / itemSize
        var item = wheel.b - itemsMoved
        val count = wheel.k.b()
        var remainder = wheel.h % itemSize
        if (Math.abs(remainder) <= itemSize / 2) {
            remainder = 0
        }
        // When wheel.e is set and count is positive, a kept remainder moves one more item in its
        // direction and the index wraps, e.g. -1 with 5 items becomes 4; otherwise the index is
        // clamped to 0..count-1.
        if (wheel.e && count > 0) {
            if (remainder > 0) {
                item--
                itemsMoved++
            } else if (remainder < 0) {
                item++
                itemsMoved--
            }
            while (item < 0) {
                item += count
            }
            item %= count
        } else if (item < 0) {
            itemsMoved = wheel.b
            item = 0
        } else if (item >= count) {
            itemsMoved = wheel.b - count + 1
            item = count - 1
        } else if (item > 0 && remainder > 0) {
            item--
            itemsMoved++
        } else if (item < count - 1 && remainder < 0) {
            item++
            itemsMoved--
        }
        // offset keeps h as it was before setCurrentItem or invalidate runs.
        val offset = wheel.h
        if (item != wheel.b) {
            wheel.setCurrentItem(item, false)
        } else {
            wheel.invalidate()
        }
        val maxOffset = wheel.e()
        // Removes the steps already applied to the index: 130 - 3 * 50 = -20, which is left in h.
        val newOffset = offset - itemsMoved * itemSize
        wheel.h = newOffset
        if (newOffset > maxOffset) {
            wheel.h = newOffset % maxOffset + maxOffset
        }
        // wheel.e() is read again; h is clamped to -limit..limit, and hitting either bound calls
        // forceFinished(true) on wheel.f.d.
        val limit = wheel.e()
        val current = wheel.h
        if (current > limit) {
            wheel.h = limit
            wheel.f.d.forceFinished(true)
            return
        }
        val lowerLimit = -limit
        if (current < lowerLimit) {
            wheel.h = lowerLimit
            wheel.f.d.forceFinished(true)
        }
    }

    // Copy of the data holding only the analytics keys and "from"
    fun getAnalyticsData(): Bundle {
        val data = target as Bundle
        // Keys are read from the original bundle and removed from the copy, so the loop never
        // changes the set it iterates; e.g. {google.c.a.c_id, from, title} keeps the first two.
        val bundle = Bundle(data)
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    fun addDefinition(definition: Definition) {
        (target as DefinitionList).add(definition)
    }

    // Hands the reader's buffer back to the shared pool
    fun release() {
        // Valid only for the InputStream constructor, whose target is a StreamReader.
        val reader = target as StreamReader
        val pool = BytePools.shared
        val array = reader.byteBuffer.array()
        pool.release(array)
    }

    // Delivers the result once; later calls find no callback
    fun deliverResult(result: IOperationResult?): Boolean {
        // target is cleared before the call, so a second or reentrant call sees null and returns
        // false; a RemoteException from the callback is swallowed and the result still counts as
        // delivered.
        val callback = target as OperationCallback?
        val delivered = callback != null
        if (callback != null) {
            target = null
            try {
                callback.onResult(result)
            } catch (e: RemoteException) {
            }
        }
        return delivered
    }

    /**
     * Stores the bitmap in the WeakCache held in target together with its allocation size; get
     * here returns null for every key.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<Any?, Any?>) {
        (target as WeakCache).set(key, bitmap, extras, BitmapUtils.getAllocationSize(bitmap))
    }

    override fun apply(item: FilterableItem): Boolean {
        // Reference comparison: only the very object held in target matches, not an equal copy.
        return item.getTag() === target
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        target = handler
        // The debug line is written only when the "FirebaseCrashlytics" tag is loggable at DEBUG
        // level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onSpinResult(view: View?, result: Any?) {
        val activity = target as MegaBonusActivity
        // The gift amount is widened to Long and animated from the view to the chips label with
        // the coin drawable.
        val amount = (result as IGiftInfo).message.amount.toLong()
        ActivityProgressHelper.animateTransfer(activity, view, activity.chipsAmountLabel, amount, R.drawable.coin, 48,
                CallbackDelegate(activity, 29))
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 13 emits each element of an Iterable target in order; other modes collect a Flow
        // target through a ForwardingCollector built with 3.
        when (mode) {
            13 -> {
                for (item in target as Iterable<*>) {
                    collector.emit(item)
                }
            }
            else -> (target as Flow<*>).collect(ForwardingCollector(collector, 3))
        }
    }

    /**
     * Reflective no-arg construction: a constructor failure is rethrown wrapped with its real
     * cause, and an access failure becomes an AssertionError.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun onLoadError(drawable: Drawable?) {
    }

    override fun onLoadStart(drawable: Drawable?) {
        val painter = target as AsyncImagePainter
        // A null drawable skips painter.a and builds Loading with null.
        painter.b(Loading(if (drawable != null) painter.a(drawable) else null))
    }

    override fun onDone() {
        (target as Ref.BooleanRef).element = true
    }

    override fun onFinish() {
        // Mode 18 finishes the activity held by the TournamentRunnable in target; every other mode
        // dismisses a DialogCloser's dialog, allowing state loss so it also works after state is
        // saved.
        when (mode) {
            18 -> ((target as TournamentRunnable).target as HandleDeepLinkingActivity).finish()
            else -> (target as DialogCloser).dialog.dismissAllowingStateLoss()
        }
    }

    override fun onRefresh() {
        (target as Refreshable).refreshBonus()
    }

    override fun onLoadSuccess(drawable: Drawable?) {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun clearMemory() {
    }

    override fun createRunnable(item: Any?): Runnable {
        // Each call makes a new RunnableTask tied to this object; a null item is passed on as is.
        val queuedItem = item as RunnableFactoryInput?
        return RunnableTask(0, this, queuedItem)
    }

    override fun onAdLoaded() {
        // The loaded ad is put into the cache's ads under the key's id.
        val request = target as AdLoadRequest
        (request.cache as AdCache).ads.put((request.key as AdKey).id, request.ad as LoadedAd)
    }

    /**
     * Success, failure and cancellation each count the latch down, so a thread waiting on it wakes
     * whatever the task's outcome.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * One close error is sent to mraidView.q and then to mraidView.p, whose onClose follows; each
     * step is skipped when its listener is null.
     */
    override fun onCloseClick() {
        val mraidView = target as MraidView
        val error = AdViewError(5, "Close button clicked", 0)
        val errorListener = mraidView.q
        if (errorListener != null) {
            errorListener.onError(error)
        }
        val listener = mraidView.p
        if (listener != null) {
            listener.onAdError(error)
        }
        val closeListener = mraidView.p
        if (closeListener != null) {
            closeListener.onClose()
        }
    }

    override fun onCountDownFinish() {
    }

    override fun onEvent(name: String?, params: Bundle) {
        val handler = target as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The breadcrumb is the "$A$:" marker followed by JSON holding name and
                // parameters; its timestamp is measured from core.startTime, not from the epoch.
                val message = "\$A\$:" + buildEventJson(params, name)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                (core.workers.executor as SerialExecutor).submitRunnable(BreadcrumbTask(core, timestamp, message, 0))
                return
            } catch (e: JSONException) {
                // A parameter that JSONObject rejects ends the event here, and nothing is queued.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardedAdWrapper).rewardListener.onUserEarnedReward()
    }

    override fun onResult(result: Any?) {
        // Only a non-null response plays the sound and dismisses; null leaves the dialog open.
        val response = result as ICareerTournamentUserSeasonAwardPickupResponse?
        val dialog = target as CareerTournamentSeasonCompetitionResultDialog
        if (response != null) {
            SoundManager.playSound(dialog.getBaseApplication(), "take_coins")
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun trimMemory(level: Int) {
    }

    override fun newItem(entry: IRosterEntry?): BuddyEntry {
        // A fresh BuddyItem using the fragment's image loader is bound only when an entry is
        // given; a null entry returns it unbound.
        val item: BuddyEntry = BuddyItem((target as BuddiesFragment).imageLoader)
        if (entry != null) {
            item.bind(entry)
        }
        return item
    }

    override fun onTick(delta: Long) {
        val activity = target as GammonSendChipsActivity
        // The running total is kept in the view's tag, which must hold a Long; delta is added and
        // shown.
        activity.showCashChips(activity.cashChipsView.tag as Long + delta)
    }

    /**
     * Null settings resolve to an already finished task without sending; otherwise the returned
     * task completes once both the analytics logging and the report sending complete.
     */
    override fun then(result: Any?): Task<Void?> {
        val settings = result as AppSettings?
        val controller = (target as CrashHandlerTask).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(CrashController.logAnalyticsEvents(controller),
                controller.reportCoordinator.sendReports(controller.workers.executor, null))
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    // For booleans, false can be represented as null or 0. True can be represented as "1" or string
    // that evaluates to true based on Boolean.parseBoolean
    fun getBoolValue(key: String): Boolean {
        val string = getRawValue(key)
        // E.g. "1" or "TRUE" give true; "0", "yes" or a missing key give false.
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    fun getIntegerValue(key: String): Int? {
        // E.g. "42" gives 42, while "4.2" logs a warning and gives null.
        val string = getRawValue(key)
        if (!TextUtils.isEmpty(string)) {
            try {
                return string!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key)
                        + "(" + string + ") into an int")
                return null
            }
        }
        return null
    }

    fun getJsonArrayValue(key: String): JSONArray? {
        // The text must parse as a JSON array; "{}" or "abc" logs and returns null, as does a
        // blank value, without logging.
        val string = getRawValue(key)
        if (!TextUtils.isEmpty(string)) {
            try {
                return JSONArray(string)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key)
                        + ": " + string + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * @return An array of length 3 (if set), or null. The first value is the parsed color.
     */
    val lightSettings: IntArray?
        get() {
            // Needs exactly three entries: a color string for Color.parseColor, then two ints read
            // with optInt; e.g. ["#FF0000",100,200] gives {0xFFFF0000,100,200}. An unknown color
            // makes parseColor throw IllegalArgumentException, also reported as null.
            val lightSettings = getJsonArrayValue("gcm.n.light_settings") ?: return null
            val lightSettingsIntegers = IntArray(3)
            try {
                if (lightSettings.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }

                val colorValue = Color.parseColor(lightSettings.optString(0))
                if (colorValue == Color.BLACK) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                lightSettingsIntegers[0] = colorValue
                lightSettingsIntegers[1] = lightSettings.optInt(1)
                lightSettingsIntegers[2] = lightSettings.optInt(2)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". "
                        + "Skipping setting LightSettings")
                return null
            } catch (e: IllegalArgumentException) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". "
                        + e.message + ". Skipping setting LightSettings")
                return null
            }
            return lightSettingsIntegers
        }

    companion object {
        private const val NOTIFICATION_PREFIX = "gcm.n."
        private const val NOTIFICATION_PREFIX_KEY = "gcm.notification."

        @JvmStatic
        fun hasNotificationFlag(data: Bundle): Boolean {
            // True when "1" is stored under gcm.n.e or under its gcm.notification. spelling.
            return "1" == data.getString("gcm.n.e") || "1" == data.getString("gcm.n.e".replace(NOTIFICATION_PREFIX, NOTIFICATION_PREFIX_KEY))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(params: Bundle, name: String?): String {
            // Gives {"name":...,"parameters":{...}} with each bundle value put under its own key;
            // a null name leaves "name" out.
            val rootJson = JSONObject()
            val parametersJson = JSONObject()
            for (key in params.keySet()) {
                parametersJson.put(key, params[key])
            }
            rootJson.put("name", name)
            rootJson.put("parameters", parametersJson)
            return rootJson.toString()
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // Drops the six characters of "gcm.n.", e.g. "gcm.n.title" gives "title"; other keys
            // are returned unchanged.
            return if (key.startsWith(NOTIFICATION_PREFIX)) key.substring(6) else key
        }
    }
}
