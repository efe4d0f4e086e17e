/*
 * Renders a DEC ad by wiring a `ProgressTracker` and a `ContentRenderer` to one shared main-thread
 * coroutine scope. Progress queries and resets go to the tracker. Button renders go to the button
 * tracker of an `AdSessionContext` built from the DEC's impression, click and button tracking.
 * `destroy` cancels the shared scope and then tears down the content renderer. The renderer's
 * setup depends on property initializers and the init block running in declaration order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.content.Context

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Dec
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderParams
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Button
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow

import unnamed.AdSessionContext
import unnamed.ContentRenderer
import unnamed.ProgressTracker

internal class VastDecRenderer(
    private val dec: Dec,
    params: RenderParams?,
    trackingInterval: Int,
    context: Context,
    customUserEventBuilderService: CustomUserEventBuilderService,
    private val externalLinkHandler: ExternalLinkHandler,
): AdRenderer, CompanionController, ButtonTracker {

    private val contentRenderer: ContentRenderer

    override fun reset() {
        progressTracker.reset()
    }

    override fun progress() = progressTracker.progress

    override fun onButtonRendered(button: Button) {
        this.eventBuilder.buttonTracker.onButtonRendered(button)
    }

    override fun destroy() {
        // Cancelling first stops work in the scope shared by the tracker and content renderer
        // before the renderer is destroyed.
        scope.cancel()

        contentRenderer.destroy()
    }

    private val progressTracker: ProgressTracker
    /**
     * Declared above the init block so it is already set when passed to both the tracker and the
     * content renderer.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * `listOfNotNull` gives each tracking value as an empty list when null or a one-element list
     * otherwise.
     */
    private val eventBuilder =
        AdSessionContext(
            customUserEventBuilderService,
            listOfNotNull(dec.impressionTracking),
            listOfNotNull(dec.clickTracking),
            listOfNotNull(dec.buttonTracking),
        )
    private val visibilityState = MutableSharedFlow<Any>()
    private val initialVisibility = visibilityState
    private val vastUrl: String = dec.vastUrl
    private val vastId: String = dec.vastId
    private val vastTag: String = dec.vastTag

    init {
        progressTracker = ProgressTracker(
            trackingInterval,
            scope,
        )

        // When `params` is null, model, size and click URL are all passed as null.
        contentRenderer = ContentRenderer(
            params?.model,
            params?.width,
            params?.height,
            params?.clickUrl,
            scope,
            context,
            customUserEventBuilderService,
            externalLinkHandler,
            null,
            null,
        )
    }
}
