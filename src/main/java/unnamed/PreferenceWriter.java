/*
 * Edits one preference entry as a suspending transform. Given mutable preferences, it stores the
 * captured value under the captured key, or removes the key when the value is null, then reports
 * the changed preferences to the preference store. create copies the key, value and store into a
 * fresh instance bound to the preferences. invoke builds that instance and runs it at once, and it
 * finishes without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be bound before
     * the body runs.
     */
    public Object input;
    public final Object value;
    public final Preferences.Key key;
    public final PreferenceStore storage;

    public PreferenceWriter(Object value, Preferences.Key key, PreferenceStore storage, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.storage = storage;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.value, this.key, this.storage, continuation);
        preferenceWriter.input = input;
        return preferenceWriter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((PreferenceWriter) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.input;
        Preferences.Key key = this.key;
        Object newValue = this.value;
        if (newValue != null) {
            mutablePreferences.set(key, newValue);
        } else {
            mutablePreferences.remove(key);
        }
        PreferenceStore.notifyChanged(this.storage, mutablePreferences);
        return Unit.INSTANCE;
    }
}
