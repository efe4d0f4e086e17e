/*
 * Runs one of five suspend tasks, chosen by variant in run, and each task casts the untyped slots
 * first to fifth to the types it expects. The tasks are: build and run a ScopedTask, initialize
 * the ad SDK step by step, send a protobuf request and return its JSON, download a media file on
 * the IO dispatcher and then clear the loader's entries for its key, and fetch an info icon bitmap
 * within a timeout. The secondary constructors decide which slots are filled, so a variant only
 * works with the constructor that fills the slots it reads.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.text.format.DateFormat
import com.appodeal.ads.AppodealPackageAddedReceiver
import com.appodeal.ads.api.i0
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.l2
import com.appodeal.ads.modules.common.internal.Constants
import com.appodeal.ads.network.AppodealEndpoints
import com.appodeal.ads.network.HttpClient
import com.appodeal.ads.network.IndexProvider
import com.appodeal.ads.network.NetworkResponse
import com.appodeal.ads.network.NetworkResponseHandler
import com.appodeal.ads.network.NetworkStatus
import com.appodeal.ads.p0
import com.appodeal.ads.q6
import com.appodeal.ads.s0
import com.appodeal.ads.utils.Log
import com.appodeal.ads.v
import com.appodeal.ads.y3
import com.appodeal.ads.z
import java.io.File
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Coroutine body shared by several call sites; [variant] selects the task and
 * [first]..[fifth] hold the values that task works on.
 */
@Suppress("UNCHECKED_CAST")
class MultiTaskCoroutine(
    val variant: Int,
    var first: Any?,
    var second: Any?,
    var third: Any?,
    val fourth: Any?,
    val fifth: Any?
) {

    /**
     * Puts the component in second, the application in third, the app key in fourth and the
     * callback in fifth, leaving first null, which matches what runInitialize reads.
     */
    constructor(
        component: p0,
        application: Application,
        appKey: String,
        callback: s0
    ) : this(1, null, component, application, appKey, callback)

    /**
     * First, second and third stay null, so only tasks that read nothing but fourth and fifth fit
     * here: the proto request (2) and the info icon download (any other value above 3).
     */
    constructor(fourth: Any?, fifth: Any?, variant: Int) : this(variant, null, null, null, fourth, fifth)

    suspend fun run(scope: CoroutineScope): Any? {
        // Any variant not listed, for example 4, falls through to the info icon download.
        return when (variant) {
            0 -> runFirstVariant()
            1 -> runInitialize()
            2 -> runProtoRequest()
            3 -> runMediaDownload()
            else -> runDownloadInfoIcon()
        }
    }

    private suspend fun runFirstVariant(): Any? {
        val scope = first as TaskScope
        // The task gets scope in two argument positions, and a non-null Bitmap in fifth is passed
        // as true.
        return ScopedTask(
            scope,
            (second as TaskHost).h,
            0,
            scope,
            third as TaskOptions,
            fourth as TaskCallback,
            (fifth as Bitmap?) != null
        ).runIn(scope)
    }

    private suspend fun runInitialize(): Any {
        val appKey = fourth as String
        val app = third as Application
        val component = second as p0
        // Steps run in order; the first exception skips the rest, including the s0 callback, logs
        // the message and sets q6.a to false.
        try {
            val tracker = component.g_3 as com.appodeal.ads.utils.tracker.a
            app.registerComponentCallbacks(com.appodeal.ads.utils.tracker.b(tracker.a))
            val lifecycle = (component.h_3 as com.appodeal.ads.o4).a
            val sessionState = (lifecycle.e as com.appodeal.ads.utils.session.k).a.j
            // launchIn starts collecting session state in the lifecycle's scope without
            // suspending, so initialization continues at once.
            sessionState.onEach(com.appodeal.ads.s3(lifecycle, null, 0) as suspend (Any?) -> Unit).launchIn(lifecycle.a)
            logInternal("AdLifecycleTracker", "Initialized")
            val context = app.applicationContext
            val keyStorage = (component.a_5 as com.appodeal.ads.storage.m).a
            // Suspends until the storage block for this app key finishes on the storage's own
            // context, before the network setup below.
            withContext(
                keyStorage.a.value,
                com.appodeal.ads.storage.e(keyStorage, appKey, null, 2) as suspend CoroutineScope.() -> Unit
            )

            // A null applicationContext throws here and lands in the catch block.
            NetworkStatus.init(context!!)
            AppodealEndpoints.init(
                com.appodeal.ads.utils.debug.g.d.value as String? ?: y3.a,
                component.l as IndexProvider
            )
            val storage = (component.a_5 as com.appodeal.ads.storage.m).a
            withContext(
                storage.a.value,
                com.appodeal.ads.storage.f(storage, null, 4) as suspend CoroutineScope.() -> Unit
            )
            com.appodeal.ads.utils.a.b(context)
            com.appodeal.ads.utils.a.d(context)
            com.appodeal.ads.utils.campaign_frequency.b.a()
            com.appodeal.ads.segments.d.b()
            Log.log(
                "SDK-Public",
                "Initialize",
                "v" + Constants.SDK_VERSION + "/" + DateFormat.format(
                    "ddMMyy",
                    Constants.BUILD_DATE
                ) + " initialized, appKey: " + appKey + ", package name: " + context.packageName
            )
            val deviceType = if (v.o()) "Emulator" else "Real Device"
            Log.log("SDK-Public", "Initialize", "Current device is: $deviceType")
            // The "For" line is written only when q6.f and q6.g_3 are both set, and q6.h_3 is
            // added as an "ev" part when present.
            if (q6.f != null && q6.g_3 != null) {
                if (q6.h_3 != null) {
                    Log.log(
                        "SDK-Public",
                        "Initialize",
                        "For " + q6.f + " v" + q6.g_3 + " ev" + q6.h_3
                    )
                } else {
                    Log.log(
                        "SDK-Public",
                        "Initialize",
                        "For " + q6.f + " v" + q6.g_3
                    )
                }
            }
            Log.log(
                "SDK-Public",
                "Initialize",
                "Google play services version: " + l2.c(context)
            )
            // Success is reported through the s0 callback only after every step above has finished
            // without an exception.
            AppodealPackageAddedReceiver().register(context)
            (fifth as s0).b()
        } catch (e: Exception) {
            // A null exception message is logged as an empty string.
            z.a.b(e.message ?: "")
            q6.a = false
        }
        return Unit
    }

    private suspend fun runProtoRequest(): Any {
        val config = fourth as p0
        val proto = config.d as HttpClient.Proto
        val method = config.c as HttpClient.Method
        val url = config.l as String
        val adRequest = config.b() as i0
        // The body is serialized once, and its size is logged before it is sent.
        val bodyBytes = adRequest.build().toByteArray().also {
            Log.log("ProtoRequest", "Request body size to ${config.l as String}: ${it.size} bytes.")
        }
        // The success value is the json of a JsonResult; any other response type makes the cast
        // throw, which mapCatching turns into a failure. Failures are logged and still returned.
        return proto.enqueue(
            method, url, bodyBytes, 5000L, 20000L, NetworkResponseHandler.ParseToJson, false
        ).mapCatching { response ->
            (response as NetworkResponse.JsonResult).json
        }.onFailure { error ->
            Log.log(error)
        }
    }

    private suspend fun runMediaDownload(): Any {
        val loader = first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.l
        val key = second as String
        val file = third as File
        val url = fourth as String
        val callback = fifth as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b

        // Suspends until the download block completes on Dispatchers.IO; if it throws, the key
        // stays in both maps.
        withContext(
            Dispatchers.IO,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b(
                loader.b, key, file, callback, url, null
            ) as suspend CoroutineScope.() -> Unit
        )
        loader.f.remove(key)
        loader.g.remove(key)
        return Unit
    }

    private suspend fun runDownloadInfoIcon(): Any? {
        val icon = fourth as IconDownloader
        // The Ref holders let the timed block publish the bitmap, connection and stream, so that
        // finally can release them after success, error or timeout.
        val bitmapRef = Ref.ObjectRef<Any?>()
        val connection = Ref.ObjectRef<HttpsURLConnection?>()
        val stream = Ref.ObjectRef<InputStream?>()
        try {
            val url = (icon.urlFactory as (String) -> URL).invoke(fifth as String)
            // When the limit passes, withTimeout throws TimeoutCancellationException, which is an
            // Exception and so is caught below.
            withTimeout(
                icon.timeoutMillis,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.y0(
                    connection, url, bitmapRef, stream, icon, null
                ) as suspend CoroutineScope.() -> Any?
            )
        } catch (e: Exception) {
            Logger.log(3, "Unable to download the info icon image", e)
        } finally {
            // The stream is closed before the connection is disconnected, and each is skipped if
            // it was never set.
            stream.element?.close()
            connection.element?.disconnect()
        }
        // This is null when the download failed or timed out before a bitmap was stored.
        return bitmapRef.element
    }
}
