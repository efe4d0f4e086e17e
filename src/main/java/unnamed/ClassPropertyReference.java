package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;

public class ClassPropertyReference extends PropertyReference1 {
    @Override
    public Object get(Object obj) {
        // Reads the value through the getter, with obj as the receiver.
        return getGetter().call(obj);
    }

    public ClassPropertyReference(String str, String str2, KClass kClass) {
        // kClass must be a ClassBasedDeclarationContainer, or the cast throws. The last flag is 0 when
        // a.B(kClass) is true and 1 otherwise.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) kClass).getJClass(), str, str2, !com.applovin.mediation.adapters.a.B(kClass) ? 1 : 0);
    }

    public ClassPropertyReference(Class cls, String str, String str2, int i) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }
}
