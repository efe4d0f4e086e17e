/*
 * A two-argument suspend lambda that writes value under PreferenceKeys.KEY in the
 * MutablePreferences it is invoked with.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringPreferenceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public StringPreferenceSetter(String string, Continuation current) {
        super(2, current);
        this.value = string;
    }

    @Override
    public final Continuation create(Object prefs, Continuation current) {
        // Each call gets a fresh copy carrying the preferences, so one instance can be invoked
        // repeatedly without sharing state.
        StringPreferenceSetter setter = new StringPreferenceSetter(this.value, current);
        setter.preferences = prefs;
        return setter;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((StringPreferenceSetter)this.create(((MutablePreferences)prefs), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; the body has no suspension point, so it completes in
        // one pass and returns Unit.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences)this.preferences).set(PreferenceKeys.KEY, this.value);
        return Unit.INSTANCE;
    }
}
