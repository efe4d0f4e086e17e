/*
 * Serves two unrelated jobs, chosen by the constructor. Built with a class name, it only formats
 * toString from a chain of MultiRoleHolder links that starts after head; activity and rows stay
 * null, so setParameters, rebuild and addRow must not be called on it. Built with a screen,
 * setParameters creates the rows container once inside the screen's layout, and rebuild refills it
 * from the parameter sets. addRow picks a check box or a wheel for each parameter, and
 * onParameterChanged rebuilds when a parent changes, then passes the change on to the screen.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

/**
 * Two helpers under one name. Made with a class name, it builds a toString text from the values
 * chained after tail (each a MultiRoleHolder: first the value, second the next). Made with a
 * screen, it shows the screen's parameter sets above its button, a wheel for each discrete
 * parameter and a check box for each flag, and tells the screen (a ValueListener) of each change.
 */
public final class GameParametersHelper implements ParameterListener {
    public final String className;
    /**
     * Fixed first link holding 0. toString skips it and starts printing at the link after it.
     */
    public final MultiRoleHolder head = new MultiRoleHolder(0, false);
    /**
     * Starts at head. toString never reads it and walks the chain from head instead.
     */
    public Object tail = head;

    public final Activity activity;
    /** The sets shown (IGeneralizedParameters). */
    public List parameters;
    /**
     * Null until the first setParameters creates it, so rebuild and addRow need that call to come
     * first.
     */
    public LinearLayout rows;

    public GameParametersHelper(String className) {
        this.className = className;
        this.activity = null;
    }

    public GameParametersHelper(Activity activity) {
        this.className = null;
        this.activity = activity;
    }

    public final void setParameters(List parameters) {
        this.parameters = parameters;
        // Only the first call builds and inserts the container. Later calls reuse it, so the
        // screen never gets a second copy.
        if (rows == null) {
            // The screen's layout is a vertical list that ends with its button.
            ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            rows = new LinearLayout(activity);
            rows.setOrientation(LinearLayout.VERTICAL);
            // Inserts the container just before the last child. With three children it goes to
            // index 2 and the button moves to 3, and max keeps the index at 0 when the layout has
            // no children.
            content.addView(rows, Math.max(0, content.getChildCount() - 1));
        }
        rebuild();
    }

    public final void rebuild() {
        // Every call starts from an empty container, so rows from earlier sets or from an earlier
        // parent value never pile up. A null list leaves the area empty.
        rows.removeAllViews();
        if (parameters == null) {
            return;
        }
        for (Object set : parameters) {
            // Only the parameters that shownParameters picks from each set's root get a row, in
            // that order, one set after another.
            for (GameParameter param : ParamUtils.shownParameters(((IGeneralizedParameters) set).parametersRoot)) {
                addRow(param);
            }
        }
    }

    public final void addRow(GameParameter param) {
        if (param.info.type == ParameterMessagesContainer.ParamType.BOOLEAN) {
            CheckBox box = new CheckBox(activity);
            // Uses the description as the label when one is present, and the parameter's name
            // otherwise.
            box.setText(param.info.hasDescription ? param.info.description : param.getName());
            // Boolean.TRUE.equals leaves the box unchecked when the value is null or not a
            // Boolean.
            box.setChecked(Boolean.TRUE.equals(param.value));
            box.setOnCheckedChangeListener(new CheckChangeListener(param, 0));
            param.addListener(this);
            rows.addView(box);
        } else if (param.info.hasMode && param.info.mode == ParameterMode.DISCRETE) {
            WheelHorizontalView wheel = (WheelHorizontalView) LayoutInflater.from(activity)
                    .inflate(R.layout.horizontal_wheel_filter, rows, false);
            rows.addView(wheel);
            ParamUtils.setupWheel(param, wheel, this);
        }
    }

    @Override
    public final void onParameterChanged(GameParameter param, Object value) {
        // A parent's new value shows other children.
        if (param.hasChildren()) {
            // The rebuild runs inside the change callback and replaces the very view that raised
            // the change.
            rebuild();
        }
        if (activity instanceof ValueListener) {
            ((ValueListener) activity).onValueChanged(param);
        }
    }

    @Override
    public final String toString() {
        // Helpers built with a screen have no class name and fall back to Object's text.
        if (className == null) {
            return super.toString();
        }
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        // Example: links holding "a" and 5 after head give Name{a, 5}. The separator is empty
        // before the first item and ", " after it.
        for (MultiRoleHolder holder = (MultiRoleHolder) head.second; holder != null; holder = (MultiRoleHolder) holder.second) {
            text.append(separator).append(holder.first);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
