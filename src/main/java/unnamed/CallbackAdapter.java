/*
 * Adapts one Kotlin Function1 to both the activity-result callback and the task success listener.
 * Variants 0 and 1 pass the raw activity result straight to the function. Any other variant casts
 * the result to ActivityResult and hands it, with the function, to LoginFragment.a. onSuccess
 * ignores the variant.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements ActivityResultCallback, OnSuccessListener {
    public final int variant;
    public final Function1 callback;

    public CallbackAdapter(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (variant) {
            case 0:
                // the registerForActivityResult lambdas: hand the result to the callback
                callback.invoke(result);
                return;
            case 1:
                callback.invoke(result);
                return;
            default:
                // Throws ClassCastException when this variant receives anything other than an
                // ActivityResult.
                LoginFragment.a(callback, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Every instance takes this path, whatever its variant.
        com.inmobi.media.e1.a(callback, obj);
    }
}
