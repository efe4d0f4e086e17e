package unnamed;

import kotlin.reflect.KClass;

public class ClassPropertyReference extends PropertyReferenceBase {
    @Override
    public Object get(Object obj) {
        // Reads the value through the getter, with obj as the receiver.
        return getGetter().call(obj);
    }

    public ClassPropertyReference(String str, String str2, KClass kClass) {
        // kClass must be a ClassReferenceImpl, or the cast throws. The last flag is 0 when
        // a.B(kClass) is true and 1 otherwise.
        super(Receivers.NO_RECEIVER, ((ClassReferenceImpl) kClass).getJClass(), str, str2, !com.applovin.mediation.adapters.a.B(kClass) ? 1 : 0);
    }

    public ClassPropertyReference(Class cls, String str, String str2, int i) {
        super(Receivers.NO_RECEIVER, cls, str, str2, i);
    }
}
