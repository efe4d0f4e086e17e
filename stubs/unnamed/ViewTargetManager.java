// Stand-in for the image loader's view target request manager (renamed by the build; the image loader is not on the class path): only the members this code calls.
package unnamed;

public final class ViewTargetManager {
    public static void register(Object view) {
    }
}
