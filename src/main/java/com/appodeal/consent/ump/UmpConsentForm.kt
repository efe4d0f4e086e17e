/*
 * Puts the UMP consent form behind the ConsentForm interface. prepare loads the form on the main
 * thread and stores it in umpForm, which stays null until a load succeeds, and show starts
 * ShowFormCoroutine with this object on a main-thread scope.
 */
package com.appodeal.consent.ump

import android.app.Activity
import android.content.Context
import com.appodeal.ads.adapters.admobmediation.customevent.AdMobCustomEventHelper
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.OnConsentFormDismissedListener
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import com.google.android.ump.ConsentForm as UmpForm

internal class UmpConsentForm : ConsentForm {

    /**
     * Main.immediate runs work at once when already on the main thread instead of posting it
     * again.
     */
    private val dispatcher = Dispatchers.Main.immediate
    private val scope = CoroutineScope(dispatcher)
    var umpForm: UmpForm? = null

    suspend fun prepare(context: Context): Result<Unit> {
        AdMobCustomEventHelper.log("[UMP] UmpConsentForm - prepare", null)
        return withContext(dispatcher) {
            // Turns the UMP callbacks into a suspend call: success stores the form before
            // resuming, and a load error resumes with the mapped ConsentManagerError instead of
            // throwing.
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                UserMessagingPlatform.loadConsentForm(
                    context,
                    { form ->
                        umpForm = form
                        continuation.resume(Result.success(Unit))
                    },
                    { error -> continuation.resume(Result.failure(error.toConsentError())) },
                )
            }
        }
    }

    override fun show(activity: Activity, listener: OnConsentFormDismissedListener?) {
        // show returns right away, and the form is shown later from this scope, which is not tied
        // to the activity.
        scope.launch {
            ShowFormCoroutine(this@UmpConsentForm, activity, listener).run()
        }
    }
}
