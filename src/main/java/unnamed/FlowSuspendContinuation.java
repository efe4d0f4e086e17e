/*
 * Continuation frame for FlowOwner's suspending collect loop. Its fields keep the owner, the
 * parent, the collector, the flow, the job, the result and a label across suspensions. Resuming
 * stores the result and re-enters FlowOwner.collectLoop with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSuspendContinuation extends CoroutineContinuationBase {

  public final FlowOwner owner;
  public FlowOwner parent;
  public FlowCollector collector;
  public Flow flow;
  public Job job;
  public Object result;
  public int label;

  public FlowSuspendContinuation(FlowOwner owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label and leaves the lower bits as they were, before collectLoop is
    // re-entered.
    this.label |= Integer.MIN_VALUE;
    FlowOwner.collectLoop(this.owner, null, this);
    // Reports suspension whatever collectLoop returned.
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }

}
