// Stand-in for an ad SDK's signal-collection completion (not served by any registry): the work run once every awaited answer is in.
package unnamed;

public interface CompletionTask extends Runnable {
}
