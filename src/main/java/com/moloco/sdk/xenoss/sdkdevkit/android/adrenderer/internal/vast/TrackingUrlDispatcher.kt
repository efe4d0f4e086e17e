/*
 * Turns a list of tracking URL templates into concrete URLs and sends each one through the
 * transport's HTTP request. For every URL, the event service may first rewrite it with a user
 * event, then macros are substituted in a fixed order: model value, position, encoded value and
 * cache buster. A final pass strips whatever unresolved macros remain. Each URL gets its own
 * freshly drawn cache buster. The optional constructor values decide which substitutions happen.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MacroModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEvent
import java.net.URLEncoder
import kotlin.random.Random

// Fills in the tracking macros of each URL and hands it to the transport.
internal class TrackingUrlDispatcher(
    private val urls: List<String>,
    private val eventService: CustomUserEventBuilderService?,
    private val serviceInfo: ServiceInfo?,
    private val transport: VastTracker,
    private val trackingList: List<*>?,
    private val macroModel: MacroModel?,
    private val index: Int?,
    private val encodedValue: String?,
) {

    suspend fun dispatch() {
        this.urls.forEach { url ->
            var oldValue = url
            // Both the service and the service info are required; if either is null the template
            // is used unchanged.
            if (this.eventService != null && this.serviceInfo != null) {
                oldValue = this.eventService.buildTrackingUrl(
                    System.currentTimeMillis(),
                    UserEvent(this.serviceInfo, null, null, this.trackingList),
                    url,
                )
            }

            // Random value in 1..99999998, zero-padded to eight digits, e.g. 4521 becomes
            // "00004521".
            val cacheBuster = String.format("%08d", Random.nextInt(1, 99999999))
            this.macroModel?.let { m ->
                oldValue = TrackingMacros.modelValueMacro.replace(oldValue, replacement = m.value.toString())
            }

            val index = this.index
            // With no index, none of the three position macros is touched here, so they fall
            // through to the unresolved-macro pass below.
            if (index != null) {
                oldValue = TrackingMacros.positionMacro.replace(
                    oldValue,
                    replacement = TrackingMacros.formatPosition(index),
                )

                oldValue = TrackingMacros.altPositionMacro.replace(
                    oldValue,
                    replacement = TrackingMacros.formatPosition(index),
                )

                oldValue = TrackingMacros.unknownPositionMacro.replace(
                    oldValue,
                    replacement = "-1",
                )
            }

            val encodedValue = this.encodedValue
            if (encodedValue != null) {
                // If encoding throws, the macro is replaced with an empty string rather than
                // aborting the dispatch.
                val encoded = try {
                    URLEncoder.encode(encodedValue, "UTF-8")
                } catch (e: Exception) {
                    ""
                }
                oldValue = TrackingMacros.encodedValueMacro.replace(oldValue, replacement = encoded)
            }

            oldValue =
                TrackingMacros.cacheBusterMacro.replace(oldValue, replacement = cacheBuster)
            // Runs after every other substitution, so anything `unresolvedMacro` still matches at
            // this point is removed.
            oldValue =
                TrackingMacros.unresolvedMacro.replace(oldValue, replacement = "")

            this.transport.httpRequest.send(oldValue)
        }
    }
}
