/*
 * A callback that a timer view calls with itself as the argument when its countdown runs out.
 */
package unnamed;

import com.renlano.client.android.views.TimerView;

/**
 * Told by a TimerView once, when its countdown reaches zero.
 */
public interface TimeIsOverListener {
    void onTimeIsOver(TimerView timerView);
}
