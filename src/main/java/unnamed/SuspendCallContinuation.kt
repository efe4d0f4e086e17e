/*
 * Continuation for a suspending call. Its fields keep the call's session, request, config,
 * response, headers, token and the shared references between suspensions, and invokeSuspend
 * re-enters CallExecutor.execute with this object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SuspendCallContinuation(completion: Continuation<Any?>?) : CoroutineContinuationBase(completion) {

    @JvmField
    var session: CallExecutor? = null

    @JvmField
    var request: CallRequest? = null

    @JvmField
    var config: CallConfig? = null

    @JvmField
    var response: CallResponse? = null

    @JvmField
    var urlRef: Ref.ObjectRef<*>? = null

    @JvmField
    var bodyRef: Ref.ObjectRef<*>? = null

    @JvmField
    var headers: CallHeaders? = null

    @JvmField
    var token: String? = null

    @JvmField
    var errorRef: Ref.ObjectRef<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Each resumption sets the sign bit of stateFlags and keeps the lower bits; execute
        // receives only this object, with every other argument null.
        stateFlags = stateFlags or Integer.MIN_VALUE
        val defaultExecutor = CallDefaults.executor
        return CallExecutor.execute(null, null, null, null, this)
    }
}
