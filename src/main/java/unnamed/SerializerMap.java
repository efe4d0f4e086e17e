/*
 * The fields target, fragment and payload mean something different for each kind, and only the
 * members that match a kind apply to it. setParameters casts target to an Activity, so it belongs
 * to kind 0. onViewCreated acts only for kind 14. construct treats target as a Class and uses
 * payload only in its error message.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.UnsafeAllocator;
import com.renlano.client.android.app.activities.PlayOffTableFragment;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One object type for several small jobs; kind says which one it is. Kind 0 keeps a screen's
 * parameter sets and shows them with a GameParametersHelper. Kind 14 waits for the play-off
 * table's view and then shows the tournament results in it; when they are closed the activity
 * (target) finishes. Kind 1 makes objects of a class (target) that has no no-argument
 * constructor, without running any constructor, for JSON reading.
 */
public final class SerializerMap implements ViewCreatedListener, ObjectFactory {
    public final int kind;
    public final Object target;
    public final Object fragment;
    public final Object payload;
    /** Kind 0: the sets shown (IGeneralizedParameters). */
    public List parameters;
    public GameParametersHelper parametersHelper;

    /**
     * Kind 0: the activity becomes target, and parametersHelper stays null until setParameters is
     * called.
     */
    public SerializerMap(Activity activity) {
        this(activity, null, null, 0);
    }

    /**
     * Kind 1: the Type is kept as payload only so that a failure in construct can name it.
     */
    public SerializerMap(Class target, Type type) {
        this(target, null, type, 1);
    }

    /** Kind 23: an SDK's encoders by class (target), its value encoders (fragment) and the fallback (payload). */
    public SerializerMap(Object target, Object fragment, Object payload, boolean flag, int kind) {
        this(target, fragment, payload, kind);
    }

    public SerializerMap(Object target, Object fragment, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.fragment = fragment;
        this.payload = payload;
    }

    public final void setParameters(List parameters) {
        this.parameters = parameters;
        // A new helper is made on every call, so a helper from an earlier call is dropped and not
        // reused.
        parametersHelper = new GameParametersHelper((Activity) target);
        parametersHelper.setParameters(parameters);
    }

    @Override
    public final void onViewCreated(View view) {
        // Other kinds ignore the view. The fragment reads the saved Bundle in payload and receives
        // an ActionRunnable2 built with this object and kind 3.
        if (kind == 14) {
            ((PlayOffTableFragment) fragment).initWhenReady((Bundle) payload, new ActionRunnable2(this, 3));
        }
    }

    @Override
    public final Object construct() {
        try {
            // No constructor runs, so every field of the new object keeps its default value. Any
            // failure is rethrown unchecked, with payload in the message.
            return UnsafeAllocator.INSTANCE.newInstance((Class) target);
        } catch (Exception e) {
            throw new RuntimeException("Can't make an instance of " + payload, e);
        }
    }
}
