/*
 * Forwards each l.b callback to target, casting target, callbackOwner and the two incoming
 * arguments according to kind and passing the stored scale along.
 */
package unnamed;

import com.my.target.b3;
import com.my.target.g3;
import com.my.target.k3;
import com.my.target.l;
import com.my.target.m;
import com.my.target.o3;
import com.my.target.t;
import com.my.target.u5;
import com.my.target.v3;

public final class ForwardingCallback implements l.b {
    public final t callbackOwner;
    public final float scale;
    public final int kind;
    public final Object target;

    public ForwardingCallback(Object target, t callbackOwner, float scale, int kind) {
        this.kind = kind;
        this.target = target;
        this.callbackOwner = callbackOwner;
        this.scale = scale;
    }

    @Override // com.my.target.l.b
    public final void a(t adTopicProvider, m result) {
        // Kind 0 uses b3, v3 and g3; any other kind uses k3, u5 and o3, so a kind that does not
        // match the stored objects fails with ClassCastException.
        switch (kind) {
            case 0:
                ((b3) target).a((v3) callbackOwner, scale, (g3) adTopicProvider, result);
                return;
            default:
                ((k3) target).a((u5) callbackOwner, scale, (o3) adTopicProvider, result);
                return;
        }
    }
}
