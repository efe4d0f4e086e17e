/*
 * A Runnable that runs one of two steps on SuperJackpotActivity, chosen by kind. Kind 1 shows the
 * machine scene. Every other kind looks up the bonus info for the selected item and the wheel view
 * in the machine scene. It then writes wheelView and, when both are found, a new wheelAdapter back
 * onto the activity.
 */
package unnamed;

import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;

/**
 * The super jackpot's scene steps: entering the machine scene (0) puts the selected item's values
 * on the wheel; 1 goes to the machine scene, queued while a spin is available.
 */
public final class SuperJackpotAction implements Runnable {
    public final SuperJackpotActivity activity;
    public final int kind;

    public SuperJackpotAction(SuperJackpotActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1, not only 0, takes the wheel path below.
        if (kind == 1) {
            activity.showMachineScene();
            return;
        }
        MegaBonusInfo info = activity.findBonusInfo(activity.selectedItem);
        // Requires machineScene and its view to exist already; findViewById gives null when the
        // layout has no fortuneWheel.
        WheelVerticalView wheel = (WheelVerticalView) activity.machineScene.view.findViewById(R.id.fortuneWheel);
        // Stored even when null, so the activity's reference always matches the current scene.
        activity.wheelView = wheel;
        // Without bonus info or a wheel, the previous wheelAdapter is left in place.
        if (info != null && wheel != null) {
            activity.wheelAdapter = new WheelAdapter(activity, info.values);
            wheel.setViewAdapter(activity.wheelAdapter);
            // Cyclic lets the wheel scroll past its last value back to the first.
            wheel.setCyclic(true);
            wheel.p.add(activity.wheelAdapter);
        }
    }
}
