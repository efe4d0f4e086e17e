// Stand-in for the image loader's loader (renamed by the build; the image loader is not on the class path): only the members this code calls.
package unnamed;

public class ImageLoaderImpl {
}
