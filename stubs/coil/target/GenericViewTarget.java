// Stand-in for the image loader's view target base (not on the class path): only the type this code checks.
package coil.target;

public abstract class GenericViewTarget<T extends android.view.View> {
}
