// Stand-in for a bundled library's numbered-enum interface, renamed by the build and served nowhere.
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
