// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal

/** A result: the value, or the error. */
sealed class Outcome

class Success(val value: Any?) : Outcome()

class Failure(val error: Any?) : Outcome()
