// Stand-in for the bundled libGDX/Spine copy's named attachment base (renamed by the build, served nowhere under this form): only its constructor is called.
package unnamed;

public abstract class BaseSprite {
    public final String name;

    public BaseSprite(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        this.name = name;
    }
}
