/*
 * Turns callbacks from the Amazon ad SDK, the consent manager, Google Play tasks, UMP consent
 * forms and an initialization listener into resumptions of one cancellable coroutine continuation.
 * Each callback ends the suspended wait with a value or an exception, so one instance serves one
 * wait. Amazon results arrive as tagged pairs, consent results go through asSuccess or asFailure,
 * and task or form errors are thrown into the coroutine.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon

import android.util.Log

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.appodeal.ads.adapters.admobmediation.customevent.ConsentLog
import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.appodeal.consent.OnConsentFormLoadSuccessListener
import com.appodeal.consent.ump.toConsentError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.yandex.mobile.ads.common.InitializationListener

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shared callback that forwards the outcome of several SDK callbacks to a single continuation.
 */
class AmazonAdResultCallback(
    val continuation: CancellableContinuation<Any>
) : DTBAdCallback, OnConsentFormLoadSuccessListener, OnConsentFormLoadFailureListener,
    ConsentInfoUpdateCallback, OnCompleteListener<Unit>, OnFailureListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener, InitializationListener {

    /**
     * Resumes normally with a pair tagged amazon_ad_error, not an exception, so the caller must
     * check the tag to tell a failure from a response.
     */
    override fun onFailure(error: AdError) {
        logInternal("AmazonAdLoader", "onFailure = Code: ${error.code}. Message: ${error.message}")
        continuation.resume("amazon_ad_error" to error)
    }

    override fun onSuccess(adResponse: DTBAdResponse) {
        logInternal("AmazonAdLoader", "onSuccess = $adResponse")
        continuation.resume("amazon_ad_response" to adResponse)
    }

    override fun onFailed(error: ConsentManagerError) {
        continuation.resume(error.asFailure())
    }

    override fun onUpdated() {
        continuation.resume(Unit.asSuccess())
    }

    override fun onConsentFormLoadFailure(error: ConsentManagerError) {
        continuation.resume(error.asFailure())
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        continuation.resume(consentForm.asSuccess())
    }

    /**
     * Acts only while the continuation is active. A successful task resumes with Unit wrapped by
     * asSuccess. A failed task with an exception goes through onFailure(Exception). A failed task
     * with no exception cancels the waiting coroutine.
     */
    override fun onComplete(task: Task<Unit>) {
        if (continuation.isActive) {
            val exception = task.exception
            if (task.isSuccessful) {
                continuation.resume(Unit.asSuccess())
            } else if (exception != null) {
                onFailure(exception)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Reached both as the Play task failure listener and from onComplete, and rechecks isActive
     * before throwing into the coroutine.
     */
    override fun onFailure(exception: Exception) {
        if (continuation.isActive) {
            Log.e("AppSetIdInfoManager", "AppSetId wasn't received. Exception", exception)
            continuation.resumeWithException(exception)
        }
    }

    /**
     * Converts the UMP form error with toConsentError and resumes the coroutine with it as an
     * exception.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        ConsentLog.logError("[UMP] UmpConsentForm - OnConsentFormLoadFailureListener: $formError", null)
        continuation.resumeWithException(formError.toConsentError())
    }

    /**
     * Resumes with plain Unit, not a value wrapped by asSuccess.
     */
    override fun onInitializationCompleted() {
        continuation.resume(Unit)
    }
}
