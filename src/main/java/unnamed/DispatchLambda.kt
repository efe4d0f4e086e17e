/*
 * Adapts one Function1 to five unrelated callbacks, choosing by mode which work to do and how to
 * cast the three captured values. Mode 0 turns an HttpURLConnection into a Ktor HttpResponseData
 * with a streamed body. Mode 1 fills Compose inspector properties for an image painter. Mode 2
 * detaches a pre-draw listener, mode 3 appends request headers, and any other mode reports an
 * impression click failure. Each captured value must have the type its mode casts it to, or invoke
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.ViewTreeObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InspectorInfo
import coil.compose.AsyncImagePainter
import io.ktor.client.network.sockets.ByteChannelWithMappedExceptions
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.PlatformUtils
import io.ktor.util.cio.KtorDefaultPool
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.writer
import com.appodeal.ads.adapters.admobmediation.customevent.b
import com.moloco.sdk.internal.services.init.e
import com.moloco.sdk.internal.services.p
import com.moloco.sdk.internal.services.x
import com.moloco.sdk.publisher.MediationInfo
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class DispatchLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixes mode to 3 and passes deviceInfo, mediationInfo and appInfo on as primary, secondary
     * and tertiary.
     */
    constructor(
        initService: e?,
        deviceInfo: x?,
        mediationInfo: MediationInfo?,
        appInfo: p?,
    ) : this(deviceInfo, mediationInfo, appInfo, 3)

    /**
     * Mode 0 returns the built HttpResponseData; every other mode returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val it = p1 as HttpURLConnection
            val responseCode = it.responseCode
            // A non-null message is kept with the code; otherwise fromValue supplies the status,
            // e.g. code 404 with no message gives the registered 404 status.
            val statusCode: HttpStatusCode = it.responseMessage?.let { HttpStatusCode(responseCode, it) } ?: HttpStatusCode.fromValue(responseCode)
            val callContext = primary as CoroutineContext
            val request = secondary as HttpRequestData
            val inputStream = try {
                // Fall back to the error stream when the input stream can't be opened
                it.inputStream?.buffered()
            } catch (e: IOException) {
                it.errorStream?.buffered()
            }
            // The writer coroutine copies the input into the channel while the channel is already
            // returned, so the body is read as it arrives. When both streams are null the body is
            // empty.
            val body: ByteReadChannel = inputStream?.let { stream ->
                val pool = KtorDefaultPool
                val input = stream.toByteReadChannel(
                    callContext,
                    pool,
                )
                val scope = CoroutineScope(callContext)
                PlatformUtils.IS_NATIVE
                val channel = ByteChannelWithMappedExceptions(request)
                scope.writer(
                    EmptyCoroutineContext,
                    channel,
                ) { input.copyAndClose(channel) }
                channel
            } ?: ByteReadChannel.Empty
            // Tertiary is taken as the request time, and the protocol is always reported as
            // HTTP/1.1 whatever the server sent.
            HttpResponseData(
                statusCode,
                tertiary as GMTDate,
                // Header names are lowercased; a null name (the status line) becomes blank and is dropped
                it.headerFields.mapKeys { (name, _) -> name?.lowercase(Locale.getDefault()) ?: "" }.filterKeys { it.isNotBlank() }.let { HeadersImpl(it) },
                HttpProtocolVersion.HTTP_1_1,
                body,
                callContext,
            )
        }
        1 -> {
            (p1 as InspectorInfo).also {
                // Alpha is always 1.0f and colorFilter always null here, whatever the caller
                // passed.
                it.apply { name = "content" }.properties["painter"] = primary as AsyncImagePainter?
                it.properties["alignment"] = secondary as Alignment?
                it.properties["contentScale"] = tertiary as ContentScale?
                it.properties["alpha"] = 1.0f
                it.properties["colorFilter"] = null
            }
            Unit
        }
        2 -> {
            // The throwable is never read, so the listener is removed whether it is null or not.
            val throwable = p1 as Throwable?
            val awaiter = primary as ViewPreDrawAwaiter
            val observer = secondary as ViewTreeObserver
            val listener = tertiary as PreDrawSizeListener
            // A dead observer can't be used anymore, so go through the view's current one
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {
                awaiter.view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            Unit
        }
        3 -> {
            (p1 as HeadersBuilder).also { builder ->
                val deviceInfo = primary as x
                val osVersion = Build.VERSION.RELEASE
                b.A(builder, secondary as MediationInfo)
                // The value tertiary holds in a is sent as the app bundle header.
                builder.append("X-Moloco-App-Bundle", (tertiary as p).a)
            }
            Unit
        }
        else -> {
            // Reached for any mode outside 0 to 3.
            val impressionEvent = p1 as ImpressionEvent
            val impressionId = primary as String
            val clickError = secondary as ClickError
            // Without a session context only a warning is logged, but the Logger2 message below is
            // written in both cases.
            impressionEvent.sessionContext?.let {
                it.reportClickFailure(impressionId, clickError)
                Unit
            } ?: logWarning(
                message = "Missing impression on impression click failure callback ",
                cause = null,
            )
            (tertiary as Logger2).log("Impression click callback for: $impressionId failed with error: $clickError")
            Unit
        }
    }
}
