/*
 * Continuation that stores the resumed result and re-enters its owning state machine's execute
 * with itself.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineContinuationBase {
    public Object result;
    public int label;
    public final StateMachine owner;

    public SuspendContinuation(StateMachine stateMachine, CoroutineContinuationBase coroutineContinuationBase) {
        super(coroutineContinuationBase);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the resume in label without touching its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
