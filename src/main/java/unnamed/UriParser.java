/*
 * Function1 that parses a String into an android.net.Uri; the shared PARSER instance passes arity
 * 1, Uri.class, the method name and its JVM signature to the super constructor.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class UriParser extends ReflectedCall2 implements Function1 {
    public static final UriParser PARSER = new UriParser(1, Uri.class, "parse", "parse(Ljava/lang/String;)Landroid/net/Uri;", 0);

    public UriParser(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException.
        return Uri.parse((String) obj);
    }
}
