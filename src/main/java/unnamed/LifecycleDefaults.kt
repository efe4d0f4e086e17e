/*
 * Provides static, do-nothing versions of the six lifecycle callbacks, from create to destroy,
 * each taking an observer and an owner. Every call returns at once and reads or changes no state.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Empty default implementations of the [DefaultLifecycleObserver] callbacks. */
abstract class LifecycleDefaults {
    companion object {
        @JvmStatic
        fun onCreate(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        }

        @JvmStatic
        fun onStart(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        }

        @JvmStatic
        fun onResume(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        }

        @JvmStatic
        fun onPause(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        }

        @JvmStatic
        fun onStop(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        }

        @JvmStatic
        fun onDestroy(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
        }
    }
}
