/*
 * Converts a UMP FormError into a ConsentManagerError and puts the message and code in the text.
 * For example, INTERNET_ERROR becomes a RequestError, and any code without its own branch becomes
 * an InternalError.
 */
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentManagerError
import com.google.android.ump.FormError

internal fun FormError.toConsentError(): ConsentManagerError = when (errorCode) {
    FormError.ErrorCode.TIME_OUT -> ConsentManagerError.TimeoutError("[UMP] FormError: $message. Code: $errorCode")
    FormError.ErrorCode.INTERNAL_ERROR -> ConsentManagerError.InternalError("[UMP] FormError: $message. Code: $errorCode")
    FormError.ErrorCode.INTERNET_ERROR -> ConsentManagerError.RequestError("[UMP] FormError: $message. Code: $errorCode")
    else -> ConsentManagerError.InternalError("[UMP] FormError: $message. Code: $errorCode")
}
