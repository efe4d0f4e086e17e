/*
 * Implements a barcode writer, ad and reward listeners, a runnable factory, a result callback and
 * a request listener in one class. Most methods cast target to the type they expect, so an
 * instance only works for the methods that match the object it was built with. kind picks the
 * branch in isEnabled and onResult, and for the int constructor it also decides what target starts
 * as. The Context constructor binds target to shared preferences and empties them after a restore,
 * while the PushParams constructor keeps the notification body.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.explorestack.iab.vast.activity.VastView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import com.renlano.client.android.app.activities.BaseAppServiceActivity
import com.renlano.client.android.app.activities.ShellActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.app.fragments.GammonPlayingFriendsBonusDialog
import com.renlano.client.android.services.friends.IOperationResult
import com.renlano.client.android.services.gameservice.ITableInfo
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.LinkedList
import org.json.JSONObject

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds its state.
 */
class EventDispatcher : Writer, AdLoadListener, OnUserEarnedRewardListener, RunnableFactory,
    ResultCallback, RequestListener {

    /**
     * Chooses the branch in isEnabled and onResult; the Context and PushParams constructors fix it
     * at 9 and 3.
     */
    @JvmField
    val kind: Int

    /**
     * The single state object shared by the methods; its type depends on the constructor, and
     * methods cast it without checking.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 12 needs the EAN13Writer used by encode(). Any other kind gets the empty LinkedHashSet
     * that removeRoute works on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> target = EAN13Writer()
            else -> target = LinkedHashSet<Any?>()
        }
    }

    constructor(context: Context) {
        kind = 9
        // target becomes the preference file with this name, which clear2 later empties.
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // Files in the no-backup directory are not restored from backups. If the marker is missing
        // while the preferences still hold entries, those entries came from a restore and are
        // wiped.
        if (!file.exists()) {
            try {
                // A freshly created marker file means the stored state was restored from a backup
                if (file.createNewFile()) {
                    // Reads under the same monitor that clear2 takes through @Synchronized.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clear2()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the file is logged only when debug logging (level 3) is on,
                // and the preferences stay as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(params: PushParams) {
        kind = 3
        params.getString("gcm.n.title")
        params.getLocalizationKey("gcm.n.title")
        val titleArgs = params.getLocalizationArgs("gcm.n.title")
        if (titleArgs != null) {
            val strings = arrayOfNulls<String>(titleArgs.size)
            for (index in titleArgs.indices) {
                strings[index] = titleArgs[index].toString()
            }
        }
        target = params.getString("gcm.n.body")
        params.getLocalizationKey("gcm.n.body")
        val bodyArgs = params.getLocalizationArgs("gcm.n.body")
        if (bodyArgs != null) {
            val strings = arrayOfNulls<String>(bodyArgs.size)
            for (index in bodyArgs.indices) {
                strings[index] = bodyArgs[index].toString()
            }
        }
        params.getString("gcm.n.icon")
        // gcm.n.sound is read only when gcm.n.sound2 is empty, and gcm.n.link only when
        // gcm.n.link_android is empty.
        if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
            params.getString("gcm.n.sound")
        }
        params.getString("gcm.n.tag")
        params.getString("gcm.n.color")
        params.getString("gcm.n.click_action")
        params.getString("gcm.n.android_channel_id")
        var link = params.getString("gcm.n.link_android")
        if (TextUtils.isEmpty(link)) {
            link = params.getString("gcm.n.link")
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link)
        }
        params.getString("gcm.n.image")
        params.getString("gcm.n.ticker")
        params.getInteger("gcm.n.notification_priority")
        params.getInteger("gcm.n.visibility")
        params.getInteger("gcm.n.notification_count")
        params.getBoolean("gcm.n.sticky")
        params.getBoolean("gcm.n.local_only")
        params.getBoolean("gcm.n.default_sound")
        params.getBoolean("gcm.n.default_vibrate_timings")
        params.getBoolean("gcm.n.default_light_settings")
        params.getEventTime()
        params.getLightSettings()
        params.getVibrateTimings()
    }

    /**
     * Each position is checked for a backward jump and for a stall over a 19-entry window before
     * it is appended to S.
     */
    fun onProgress(durationMs: Int, positionMs: Int, percent: Float) {
        val vastView = target as VastView
        // With exactly two entries where the older one is larger, for example 5000 then 3000,
        // playback moved back. The older entry is dropped so later checks start from the new
        // position.
        if (vastView.S.size == 2 && (vastView.S.first as Int) > (vastView.S.last as Int)) {
            VastLog.error(vastView.b, "Playing progressing error: seek")
            vastView.S.removeFirst()
        }
        // At 19 entries, a newest value above the oldest drops the oldest so the window slides.
        // Otherwise T is incremented, and once it reaches 3 a hang error goes to k and this
        // position is not recorded.
        if (vastView.S.size == 19) {
            val first = vastView.S.first as Int
            val last = vastView.S.last as Int
            VastLog.debug(vastView.b, "Playing progressing position: last=%d, first=%d)", last, first)
            if (last > first) {
                vastView.S.removeFirst()
            } else if (++vastView.T >= 3) {
                vastView.k(IabErrors.create("Playing progressing error: video hang detected"))
                return
            }
        }
        // Any exception while recording or reporting is ignored.
        try {
            vastView.S.addLast(positionMs)
            // Progress is forwarded only for a non-zero duration, a positive position and a
            // non-null m, and only when percent exceeds U. U is then raised to that percent, so
            // reported percentages only increase.
            if (durationMs != 0 && positionMs > 0 && vastView.m != null) {
                VastLog.debug(vastView.b, "Playing progressing percent: %s", percent)
                if (vastView.U < percent) {
                    vastView.U = percent
                    // Whole seconds: durationMs 30500 and positionMs 12200 give a total of 30 and
                    // ceil(12.2) = 13. The min keeps the elapsed value from passing the total.
                    val totalSeconds = durationMs / 1000
                    val elapsedSeconds = Math.min(totalSeconds, Math.ceil((positionMs / 1000.0f).toDouble()).toInt())
                    vastView.m.j(percent, elapsedSeconds, totalSeconds)
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun encode(contents: String?, format: BarcodeFormat?, width: Int, height: Int): BitMatrix {
        return encode(contents, format, width, height, null)
    }

    override fun encode(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        // Only UPC-A is accepted. A leading 0 is prepended, so "12345678901" becomes
        // "012345678901" before being handed to the EAN-13 encoder.
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        return (target as EAN13Writer).encode("0$contents", BarcodeFormat.EAN_13, width, height, hints)
    }

    /**
     * Under the store's lock, marks the request locked and looks up its key. A found entry is
     * returned wrapped with 1; a missing one gives null.
     */
    fun pollNextItem(): EntryHandle? {
        val request = target as EntryRequest
        val store = request.store as EntryStore
        val entry: StoredEntry? = synchronized(store) {
            request.setLocked(true)
            store.find((request.keySource as EntryKey).value)
        }
        if (entry != null) {
            return EntryHandle(entry, 1)
        }
        return null
    }

    /**
     * Locks this dispatcher, not the set. target must be a LinkedHashSet, as the int constructor
     * creates for every kind but 12.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    override fun onResponse(request: TrackingRequest, response: JSONObject?) {
    }

    /**
     * Each event of a failed request is saved under its name joined with its timestamp, so click
     * and 42 give click42. A later event with the same pair overwrites it, and one bad event ends
     * the loop before the rest are saved.
     */
    override fun onError(request: TrackingRequest, error: RequestError) {
        TrackingUtils.log("Request " + request.name + " failed!", null)
        val events = request.events
        if (events != null) {
            val cache = target as EventCache
            // Keep the failed events so they can be sent again later
            try {
                for (event in TrackingUtils.toList(events) as ArrayList<JSONObject>) {
                    cache.prefs.edit().putString(
                        event.getString("event_name") + event.getLong("event_timestamp"), event.toString()
                    ).apply()
                }
            } catch (e: Exception) {
                TrackingUtils.log("cacheEventToTrackingRequestBodyAndSave error $e", null)
            }
        }
    }

    /**
     * commit writes synchronously, and this lock is the one the Context constructor holds while it
     * checks for entries.
     */
    @Synchronized
    fun clear2() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * Runs every queued task while holding the queue's lock, so other threads that lock the queue
     * to add tasks wait until it is empty. Tasks added during a run are run in the same pass.
     */
    fun drain() {
        val queue = target as LinkedList<Runnable>
        synchronized(queue) {
            while (!queue.isEmpty()) {
                queue.removeFirst().run()
            }
        }
    }

    /**
     * True only for kind 1.
     */
    override fun isEnabled(): Boolean {
        return when (kind) {
            1 -> true
            7 -> false
            else -> false
        }
    }

    /**
     * Wraps the event, together with this dispatcher, in an EventTask tagged 24.
     */
    override fun createRunnable(item: Any?): Runnable {
        val event = item as TableEvent?
        return EventTask(24, this, event)
    }

    /**
     * Stores the loaded ad in the cache's ads under the id of the request key.
     */
    override fun onAdLoaded() {
        val request = target as AdLoadRequest
        (request.cache as AdCache).ads.put((request.key as AdKey).id, request.ad as LoadedAd)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdWrapper).rewardListener.onUserEarnedReward()
    }

    /**
     * kind 1 reacts to a bonus operation result, kind 7 to a parameter list and every other kind
     * to a list of tables.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            1 -> {
                val operationResult = result as IOperationResult?
                val dialog = target as GammonPlayingFriendsBonusDialog
                // The view is hidden with a transition and the event logged only for a successful
                // result while the take-coins button (actionButton) still exists.
                if (operationResult != null
                    && GameTableController.isResultOk(operationResult.message)
                    && dialog.actionButton != null
                ) {
                    TransitionManager.beginDelayedTransition(dialog.contentView as ViewGroup)
                    dialog.actionButton.visibility = View.GONE
                    dialog.getBaseApplication().logFirebaseEvent("take_coins")
                }
            }
            7 -> {
                val list = result as List<*>?
                if (list != null) {
                    val activity: ComponentActivity = target as ShellActivity
                    // Opens the game-parameters screen with request code 0 and passes the list as
                    // a parcelable extra; a null list starts nothing.
                    val intent = IntentFactory.createIntent("ACTION_SHOW_SIMPLE_GAME_PARAMETERS")
                    intent.putParcelableArrayListExtra("generalizedParametersList", list as ArrayList<Parcelable>)
                    activity.startActivityForResult(intent, 0)
                }
            }
            else -> {
                val tableInfos = result as List<*>?
                val loader = target as FriendTableLoader
                // Only the first table is opened, on the UI thread; a null or empty list shows an
                // error toast instead.
                if (tableInfos != null && !tableInfos.isEmpty()) {
                    val info = tableInfos[0] as ITableInfo
                    (loader.activity as BaseAppServiceActivity).runOnUiThread(TableTask(loader, info, true, 6))
                } else {
                    UiUtils.makeToast(loader.activity as BaseAppServiceActivity, R.string.open_friend_table_err, 1).show()
                }
            }
        }
    }

    companion object {
        /**
         * Joins two parts as first|T|second|*, so a and b give a|T|b|*; a null part appears as the
         * text null.
         */
        @JvmStatic
        fun buildTaggedKey(first: String?, second: String?): String {
            return "$first|T|$second|*"
        }
    }
}
