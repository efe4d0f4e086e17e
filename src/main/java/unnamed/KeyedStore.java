/*
 * Declares a value holder identified by getKey, stored with a StateMachine and changed through
 * modify.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedStore {
    Object modify(Function1 function1);

    void store(Object obj, StateMachine stateMachine);
    StoreKey getKey();
}
