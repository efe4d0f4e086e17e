/*
 * Wraps Uri.parse as a Kotlin Function1: the shared PARSER instance casts its argument to String,
 * returns the parsed Uri and describes the target to ReflectedCall2.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class UriParseFunction extends ReflectedCall2 implements Function1 {
    public static final UriParseFunction PARSER = new UriParseFunction(1, Uri.class, "parse", "parse(Ljava/lang/String;)Landroid/net/Uri;", 0);

    @Override
    public final Object invoke(Object obj) {
        return Uri.parse((String) obj);
    }

    public UriParseFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
