// Stand-in for a bundled SDK's completion callback (library internal, no registry serves it).
package unnamed;

public interface CompletionAction {
    void run();
}
