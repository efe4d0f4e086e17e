/*
 * Routes a checked-state change either to a GameParameter or to a RadioGroupExtended, depending on
 * mode. For a group, it keeps a single button checked: it unchecks the previously checked id,
 * records the new one and notifies the group's listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renlano.client.android.views.RadioGroupExtended;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object action;
    public final int mode;

    /**
     * Mode 0 requires obj to be a GameParameter; any other mode requires a RadioGroupExtended, or
     * the cast in onCheckedChanged throws ClassCastException.
     */
    public CheckChangeListener(Object obj, int i) {
        this.mode = i;
        this.action = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                ((GameParameter) this.action).setChecked(z);
                return;
            default:
                RadioGroupExtended radioGroupExtended = (RadioGroupExtended) this.action;
                // The flag is true while the group unchecks the old button, so change callbacks
                // raised during that step return without acting.
                if (!radioGroupExtended.protectFromCheckedChange) {
                    radioGroupExtended.protectFromCheckedChange = true;
                    int i = radioGroupExtended.checkedId;
                    // A value of -1 marks that no button was checked, so nothing is unchecked the
                    // first time.
                    if (i != -1) {
                        radioGroupExtended.setCheckedState(i, false);
                    }
                    radioGroupExtended.protectFromCheckedChange = false;
                    int id = compoundButton.getId();
                    radioGroupExtended.checkedId = id;
                    RadioGroupListener listener = radioGroupExtended.checkedIdListener;
                    if (listener != null) {
                        listener.onCheckedChanged(id);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
