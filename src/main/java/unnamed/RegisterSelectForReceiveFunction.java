/*
 * Adapts a channel's receive-side select registration to a three-argument Kotlin function whose
 * third argument is unused, exposed as one shared instance. invoke claims a receive index by
 * atomic increment, maps it to a segment and a cell, and asks the channel to update that cell.
 * Depending on the token returned, it stores a value or the closed marker as the select's result,
 * hooks cancellation for a suspended waiter, or retries with a fresh index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegisterSelectForReceiveFunction extends ReflectedCall2 implements Function3 {
    public static final RegisterSelectForReceiveFunction INSTANCE = new RegisterSelectForReceiveFunction(3, ChannelCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    // Claims the next receive cell and either stores its result in the select or registers the select as waiter.
    public Object invoke(Object channelArg, Object selectArg, Object ignored) {
        ChannelCore channel = (ChannelCore)channelArg;
        SelectionInstance select = (SelectionInstance)selectArg;
        AtomicLongFieldUpdater sendCounter = ChannelCore.SEND_COUNTER;
        CellSegment segment = (CellSegment)ChannelCore.RECEIVE_SEGMENT.get(channel);
        while (true) {
            if (channel.isClosedForReceive()) {
                TokenSymbol closed = ChannelTokens.CLOSED;
                ((SelectionImpl)select).result = closed;
            } else {
                long index = ChannelCore.RECEIVE_COUNTER.getAndIncrement(channel);
                long segmentSize = ChannelTokens.SEGMENT_SIZE;
                // Example: if the segment size were 32, index 70 would land in segment 2, cell 6.
                long segmentId = index / segmentSize;
                int cell = (int)(index % segmentSize);
                CellSegment current;
                if (segment.id != segmentId) {
                    current = channel.findSegment(segmentId, segment);
                    // No segment found means the loop claims a new index instead of reusing this
                    // one.
                    if (current == null) continue;
                } else {
                    current = segment;
                }
                Object outcome = channel.updateCellReceive(current, cell, index, select);
                if (outcome == ChannelTokens.SUSPEND) {
                    // Only selects that are also a CancellableWaiter get a cancellation hook tied
                    // to this cell.
                    CancellableWaiter waiter = select instanceof CancellableWaiter ? (CancellableWaiter)select : null;
                    if (waiter != null) {
                        waiter.invokeOnCancellation(current, cell);
                    }
                } else {
                    if (outcome == ChannelTokens.FAILED) {
                        // The previous-segment link is cleaned only when senders have already
                        // passed this index; in either case the loop retries from the segment just
                        // reached.
                        if (index < channel.getSendersCounter()) {
                            current.cleanPrev();
                        }
                        segment = current;
                        continue;
                    }
                    if (outcome == ChannelTokens.NO_WAITER) {
                        throw new IllegalStateException("unexpected");
                    }
                    current.cleanPrev();
                    ((SelectionImpl)select).result = outcome;
                }
            }
            return Unit.INSTANCE;
        }
    }

    public RegisterSelectForReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
