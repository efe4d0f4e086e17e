package unnamed;

import com.amazon.aps.shared.util.ApsAsyncUtil;

/**
 * Wraps one value and hands it to three unrelated callbacks. create() ignores the request and
 * always returns that value.
 */
public final class ValueHolder implements ApsAsyncUtil.ApsReturnRunnable, ComponentCreator, com.yandex.mobile.ads.impl.am1.b {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public boolean a(com.yandex.mobile.ads.impl.ml1 ml1) {
        return com.yandex.mobile.ads.impl.yl1.b(value, ml1);
    }

    @Override
    public Object run() {
        return ApsAsyncUtil.e(value);
    }

    @Override
    public Object create(ComponentRequest componentRequest) {
        return value;
    }
}
