// Stand-in for an obfuscated network response of a bundled SDK (not served by any registry): the result, the error
// and whether more responses follow.
package unnamed;

public final class fj3 {
    public Object a;
    public Object c;
    public boolean d;
}
