/*
 * Mutable holder of one received chips item id, zero until set.
 */
package unnamed;

/** Names one received chips item by its id (RunnableTask kind 4 adds it to the pending and known lists). */
public final class BankCardRef {
    public int cardId;
}
