/*
 * Drives an Open Measurement ad session for one ad. startAndLoadSession builds the session, wraps
 * it in an OmTracker and signals start and loaded. After that, the video callbacks publish media
 * events through that tracker's session. Each callback reads omTracker when it is called, so calls
 * made before a session exists, or after building one failed, only log a debug message. Exceptions
 * from individual signals are caught and logged inside each event. clearSession separately tears
 * down the pre-draw tracker, which no other method here touches.
 */
package unnamed

import android.view.ViewTreeObserver

import com.chartboost.sdk.impl.p2

import org.json.JSONObject

class OpenMeasurementTracker(
    val openMeasurementManager: OpenMeasurementManager,
    val openMeasurementSessionBuilder: OpenMeasurementSessionBuilder
) {
    /**
     * Within this class, only startAndLoadSession assigns it. Null means no usable session, and
     * each media callback then just logs.
     */
    var omTracker: OmTracker? = null
    /**
     * Never assigned a value in this class; clearSession only tears it down and sets it to null.
     */
    var preDrawTracker: PreDrawTracker? = null

    fun onVolumeChanged(volume: Float) {
        val tracker = omTracker
        // apply yields the tracker itself, so the null check below fires only when there was no
        // tracker.
        val executedTask = tracker?.apply {
            try {
                val video = mediaEvents("signalMediaVolumeChange volume: $volume")
                // A null from mediaEvents skips the signal without logging here.
                if (video != null) {
                    video.sendVolumeChange(volume)
                }
            } catch (e: Exception) {
                HttpResponseUtils.logError("Error", e)
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVolumeChanged missing om tracker", null)
    }

    fun onVideoStarted(duration: Float, volume: Float) {
        val tracker = omTracker
        val executedTask = tracker?.apply {
            // Clearing the quartile flags lets onVideoProgress send each quartile again for this
            // playback, even when the same tracker is reused.
            firstQuartileSent = false
            midpointSent = false
            thirdQuartileSent = false
            try {
                val video = mediaEvents("signalMediaStart duration: $duration and volume $volume")
                if (video != null) {
                    video.sendStart(duration, volume)
                }
            } catch (e: Exception) {
                HttpResponseUtils.logError("Error", e)
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVideoStarted missing om tracker", null)
    }

    fun onPlayerStateChanged(state: PlayerState) {
        val tracker = omTracker
        val executedTask = tracker?.apply {
            try {
                // state.name appears only in the text passed to mediaEvents; the JSON receives the
                // enum value itself.
                val video = mediaEvents("signalMediaStateChange state: ${state.name}")
                if (video != null) {
                    val omAdSession = video.adSession
                    // checkActive runs before the publish. If it throws, the catch below logs the
                    // error and the event is dropped.
                    Preconditions2.checkActive(omAdSession)
                    val jsonObject = JSONObject()
                    JsonUtils.put(jsonObject, "state", state)
                    // Only this event carries a JSON payload, under the key state. The other media
                    // events in this class publish null.
                    omAdSession.statePublisher.publishMediaEvent("playerStateChange", jsonObject)
                }
            } catch (e: Exception) {
                HttpResponseUtils.logError("Error", e)
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyStateChanged missing om tracker", null)
    }

    fun onVideoProgress(quartile: StagePosition) {
        val tracker = omTracker
        val executedTask = tracker?.let {
            when (quartile) {
                StagePosition.FIRST -> {
                    try {
                        // Each quartile is sent at most once per start. Its flag is set after an
                        // attempt even when mediaEvents returned null. The flag stays false if an
                        // exception was thrown, so the next progress call for that quartile tries
                        // again.
                        if (!it.firstQuartileSent) {
                            HttpResponseUtils.logDebug("Signal media first quartile", null)
                            val video = it.mediaEvents("signalMediaFirstQuartile")
                            if (video != null) {
                                val omAdSession = video.adSession
                                Preconditions2.checkActive(omAdSession)
                                omAdSession.statePublisher.publishMediaEvent("firstQuartile", null)
                            }
                            it.firstQuartileSent = true
                        }
                    } catch (e: Exception) {
                        HttpResponseUtils.logError("Error", e)
                    }
                }
                StagePosition.MIDDLE -> {
                    try {
                        if (!it.midpointSent) {
                            HttpResponseUtils.logDebug("Signal media midpoint", null)
                            val video = it.mediaEvents("signalMediaMidpoint")
                            if (video != null) {
                                val omAdSession = video.adSession
                                Preconditions2.checkActive(omAdSession)
                                omAdSession.statePublisher.publishMediaEvent("midpoint", null)
                            }
                            it.midpointSent = true
                        }
                    } catch (e: Exception) {
                        HttpResponseUtils.logError("Error", e)
                    }
                }
                StagePosition.THIRD -> {
                    try {
                        if (!it.thirdQuartileSent) {
                            HttpResponseUtils.logDebug("Signal media third quartile", null)
                            val video = it.mediaEvents("signalMediaThirdQuartile")
                            if (video != null) {
                                val omAdSession = video.adSession
                                Preconditions2.checkActive(omAdSession)
                                omAdSession.statePublisher.publishMediaEvent("thirdQuartile", null)
                            }
                            it.thirdQuartileSent = true
                        }
                    } catch (e: Exception) {
                        HttpResponseUtils.logError("Error", e)
                    }
                }
                else -> {}
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVideoProgress missing om tracker", null)
    }

    fun onVideoBuffer(isStart: Boolean) {
        val tracker = omTracker
        val executedTask = tracker?.apply {
            // isStart chooses between bufferStart and bufferFinish. Each branch has its own catch,
            // so only the chosen event is attempted.
            if (isStart) {
                try {
                    val video = mediaEvents("signalMediaBufferStart")
                    if (video != null) {
                        val omAdSession = video.adSession
                        Preconditions2.checkActive(omAdSession)
                        omAdSession.statePublisher.publishMediaEvent("bufferStart", null)
                    }
                } catch (e: Exception) {
                    HttpResponseUtils.logError("Error", e)
                }
            } else {
                try {
                    val video = mediaEvents("signalMediaBufferFinish")
                    if (video != null) {
                        val omAdSession = video.adSession
                        Preconditions2.checkActive(omAdSession)
                        omAdSession.statePublisher.publishMediaEvent("bufferFinish", null)
                    }
                } catch (e: Exception) {
                    HttpResponseUtils.logError("Error", e)
                }
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVideoBuffer missing om tracker", null)
    }

    fun onVideoComplete() {
        val tracker = omTracker
        val executedTask = tracker?.apply {
            try {
                val video = mediaEvents("signalMediaComplete")
                if (video != null) {
                    val omAdSession = video.adSession
                    Preconditions2.checkActive(omAdSession)
                    omAdSession.statePublisher.publishMediaEvent("complete", null)
                }
                // completeSent is set even when mediaEvents returned null, but not when an
                // exception was thrown.
                completeSent = true
            } catch (e: Exception) {
                HttpResponseUtils.logError("Error", e)
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVideoComplete missing om tracker", null)
    }

    fun onVideoResumed() {
        val tracker = omTracker
        val executedTask = tracker?.apply {
            try {
                val video = mediaEvents("signalMediaResume")
                if (video != null) {
                    val omAdSession = video.adSession
                    Preconditions2.checkActive(omAdSession)
                    omAdSession.statePublisher.publishMediaEvent("resume", null)
                }
            } catch (e: Exception) {
                HttpResponseUtils.logError("Error", e)
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVideoResumed missing om tracker", null)
    }

    fun startAndLoadSession(
        mediaType: MediaType,
        webView: p2,
        skipOffset: Int?,
        verificationScriptResourcesList: List<*>
    ) {
        val manager = openMeasurementManager
        // Activation runs outside the try block, so a failure there goes to the caller instead of
        // being logged.
        manager.activate()
        val adDataReference = manager.configReference
        val tracker = omTracker
        // Any previous session is stopped and dropped first. If building the new one then fails,
        // omTracker stays null rather than pointing at the old session.
        tracker?.stopSession()
        omTracker = null
        val partner = OpenMeasurementManager.partner()
        val version = manager.version()
        // The config is read twice from the same reference, both times through a nullable cast. A
        // missing config disables verification and gives an empty verification list.
        val adData = adDataReference.get() as AdData?
        val verification = adData?.omConfig
        val isVerificationEnabled = verification?.verificationEnabled ?: false
        val latestAdData = adDataReference.get() as AdData?
        var verificationListConfig = latestAdData?.omConfig?.verificationListConfig
        if (verificationListConfig == null) {
            verificationListConfig = emptyList()
        }
        var omSessionHolder: OmSessionHolder?
        try {
            // Both the configuration and the context depend on mediaType. The context also binds
            // the web view, the verification scripts and the config's verification settings.
            val configuration = OpenMeasurementSessionBuilder.createSessionConfiguration(mediaType)
            val sessionContext = OpenMeasurementSessionBuilder.createSessionContext(
                partner,
                version,
                verificationScriptResourcesList,
                isVerificationEnabled,
                verificationListConfig,
                mediaType,
                webView
            )
            // Each check below may throw, and the catch turns any exception into a logged error
            // with no tracker created.
            if (!OmidSdkState.instance.isActive) {
                throw IllegalStateException("Method called before OM SDK activation")
            }
            Preconditions2.checkNotNull(configuration, "AdSessionConfiguration is null")
            Preconditions2.checkNotNull(sessionContext, "AdSessionContext is null")
            val adSession = OmAdSession(configuration, sessionContext)
            adSession.registerAdView(webView)
            // A non-null adEvents on the new session aborts the build through the catch.
            if (adSession.statePublisher.adEvents != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            }
            Preconditions2.checkUsable(adSession)
            val adEvents = OmEvents(adSession)
            adSession.statePublisher.adEvents = adEvents
            val mediaEvents = OpenMeasurementSessionBuilder.createMediaEvents(mediaType, adSession)
            // The holder is created only after every earlier step succeeded, so a partly built
            // session is never kept.
            omSessionHolder = OmSessionHolder()
            omSessionHolder.adSession = adSession
            omSessionHolder.adEvents = adEvents
            omSessionHolder.mediaEvents = mediaEvents
        } catch (e: Exception) {
            HttpResponseUtils.logError("OMSDK create session exception", e)
            omSessionHolder = null
        }
        if (omSessionHolder != null) {
            // The enabled flag is captured when the tracker is created and gates both the start
            // signal and the loaded signal below.
            val isOmEnabled = manager.isOmEnabled()
            omTracker = OmTracker(omSessionHolder, isOmEnabled)
        }
        // Start comes before loaded, each in its own try, so a failed start still lets the loaded
        // event be attempted.
        val executedTask = omTracker?.apply {
            // When OM is disabled, nothing is started or sent, but the tracker is still kept, so
            // later media callbacks still find one.
            if (isEnabled) {
                try {
                    val omSession = sessionHolder.adSession
                    // A holder without an adSession logs instead of starting.
                    val session = omSession?.apply {
                        start()
                        HttpResponseUtils.logDebug("Omid session started successfully! Version: 1.5.3-Chartboost", null)
                    }
                    session ?: HttpResponseUtils.logDebug("Omid start session is null!", null)
                } catch (e: Exception) {
                    HttpResponseUtils.logError("Error", e)
                }
            } else {
                HttpResponseUtils.logError("OMSDK start session OM is disabled by the cb config!", null)
            }
            if (isEnabled) {
                try {
                    val loaded = sessionHolder.adEvents
                    val ad = loaded?.apply {
                        // A positive skipOffset sends VastProperties with skipping enabled; for
                        // example, skipOffset 5 gives VastProperties(true, 5.0). A null, zero or
                        // negative offset sends the loaded event without properties, through the
                        // session's web view bridge.
                        val isWebView = skipOffset != null && skipOffset > 0
                        if (isWebView) {
                            val properties = if (isWebView) {
                                VastProperties(true, skipOffset?.toFloat() ?: 0.0f)
                            } else {
                                VastProperties(false, null)
                            }
                            sendLoaded(properties)
                        } else {
                            val omAdSession = adSession
                            Preconditions2.checkActive(omAdSession)
                            // A session allows only one loaded event; a second attempt throws and
                            // is logged by the catch below.
                            if (omAdSession.loadedEventSent) {
                                throw IllegalStateException("Loaded event can only be sent once")
                            }
                            val publisher = omAdSession.statePublisher
                            OmidBridge.INSTANCE.invokeMethod(publisher.webView, "publishLoadedEvent", arrayOf(null, publisher.sessionId))
                            omAdSession.loadedEventSent = true
                        }
                        // Logged whenever the block finishes on either branch, but not when an
                        // exception was thrown first.
                        HttpResponseUtils.logDebug("Signal om ad event loaded!", null)
                    }
                    ad ?: HttpResponseUtils.logDebug("Omid load event is null!", null)
                } catch (e: Exception) {
                    HttpResponseUtils.logError("Error", e)
                }
            } else {
                HttpResponseUtils.logError("OMSDK signal load OM is disabled by the cb config!", null)
            }
        }
        // Logs only when no tracker could be built; a disabled tracker still counts as present.
        executedTask
            ?: HttpResponseUtils.logDebug("startAndLoadSession missing tracker", null)
    }

    fun onVideoPaused() {
        val tracker = omTracker
        val executedTask = tracker?.apply {
            try {
                val video = mediaEvents("signalMediaPause")
                if (video != null) {
                    val omAdSession = video.adSession
                    Preconditions2.checkActive(omAdSession)
                    omAdSession.statePublisher.publishMediaEvent("pause", null)
                }
            } catch (e: Exception) {
                HttpResponseUtils.logError("Error", e)
            }
        }
        executedTask
            ?: HttpResponseUtils.logDebug("onImpressionNotifyVideoPaused missing om tracker", null)
    }

    fun clearSession() {
        val tracker = preDrawTracker
        if (tracker != null) {
            val job = tracker.job
            if (job != null) {
                job.cancel(null)
            }
            tracker.job = null
            // The observer is held through a reference and may be gone. A collected observer, or
            // one that is no longer alive, is skipped, because removing a listener from a dead
            // ViewTreeObserver throws.
            val observer = tracker.observerReference.get() as ViewTreeObserver?
            if (observer != null && observer.isAlive) {
                observer.removeOnPreDrawListener(tracker.preDrawListener)
            }
            tracker.observerReference.clear()
            // Clearing the callback and the observer reference means the tracker object, if it is
            // still held elsewhere, keeps neither of them reachable.
            tracker.callback = null
        }
        // Runs even when there was no tracker, so calling clearSession twice is harmless.
        preDrawTracker = null
    }
}
