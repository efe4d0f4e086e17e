/*
 * An AtomicInteger under its own name, so its increments stay atomic across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counter that numbers requests, from the value it starts with.
 */
public final class SequenceCounter extends AtomicInteger {

    public SequenceCounter(int initialValue) {
        super(initialValue);
    }
}
