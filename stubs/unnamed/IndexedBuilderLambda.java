// Stand-in for the Appodeal SDK's merged JSON-builder lambdas, under their renamed name (not served by any registry): they add nothing here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class IndexedBuilderLambda implements Function1 {
    public final int kind;

    public IndexedBuilderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
