/*
 * Wraps one parameter message for the UI. Its offered values are turned into Java objects, and the
 * chosen value is written back into the message as a bound. fromParameters builds a two-level tree
 * from a set: the first parameter becomes the root and all the others become its direct children.
 * setValue stores the new value in the message and notifies the child's own listeners, then the
 * root's, so a listener on the root hears every change in the set.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One parameter of a set as the user picks it: its definition (info), the values it offers and
 * the value chosen. The first parameter of a set is the root and the others are its children,
 * shown under whatever value the root has.
 */
public final class GameParameter {
    public final ParameterMessage info;
    /** The values offered, as Integer, Long, Boolean or String by the parameter's type. */
    public final List<Object> values = new ArrayList<Object>();
    public final List<GameParameter> children = new ArrayList<GameParameter>();
    public final List<ParameterListener> listeners = new ArrayList<ParameterListener>();
    /** The root above a child; null for the root. */
    public GameParameter parent;
    public Object value;

    public GameParameter(ParameterMessage info) {
        this.info = info;
        // Items are converted in order, so the values list follows the order of the message's
        // items.
        for (ParameterBound item : info.items) {
            values.add(toValue(info.type, item));
        }
        // The range holds the value the server proposes or the one picked; without one the first value is taken.
        if (info.hasRange) {
            value = toValue(info.type, info.range);
        } else if (!values.isEmpty()) {
            value = values.get(0);
        }
    }

    /** The tree of a set's parameters; null for a set with none. */
    public static GameParameter fromParameters(GeneralizedParameters set) {
        if (set == null || set.parameters.isEmpty()) {
            return null;
        }
        // The tree is always flat: every parameter after the first is a direct child of the root,
        // so none has children of its own.
        GameParameter root = new GameParameter(set.parameters.get(0));
        for (int i = 1; i < set.parameters.size(); i++) {
            GameParameter child = new GameParameter(set.parameters.get(i));
            child.parent = root;
            root.children.add(child);
        }
        return root;
    }

    /** A bound's value by the type: INT gives an Integer, LONG a Long, and so on. */
    public static Object toValue(ParameterMessagesContainer.ParamType type, ParameterBound bound) {
        if (type == ParameterMessagesContainer.ParamType.INT) {
            // INT narrows the long with a cast, so values outside the int range wrap around; a
            // stored 5 becomes Integer 5.
            return Integer.valueOf((int) bound.value);
        } else if (type == ParameterMessagesContainer.ParamType.LONG) {
            return Long.valueOf(bound.value);
        } else if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
            return Boolean.valueOf(bound.boolValue);
        }
        // Any other type, including STRING, yields stringValue.
        return bound.stringValue;
    }

    /** The value as a bound of this parameter's type, as the server takes it. */
    public final ParameterBound toBound() {
        ParameterBound bound = new ParameterBound();
        if (value instanceof Boolean) {
            bound.hasBoolValue = true;
            bound.boolValue = (Boolean) value;
        } else if (value instanceof Number) {
            bound.hasValue = true;
            // Integer and Long values are both stored as a long in value.
            bound.value = ((Number) value).longValue();
        } else if (value != null) {
            bound.hasStringValue = true;
            bound.stringValue = value.toString();
        }
        return bound;
    }

    public final String getName() {
        return info.name;
    }

    public final List<Object> getValues() {
        return values;
    }

    public final boolean hasChildren() {
        return !children.isEmpty();
    }

    /** The parameters shown under the given value of this one. */
    public final List<GameParameter> getChildren(Object value) {
        // Every value gets the same children list; when there are none, the result is the
        // immutable empty list.
        return hasChildren() ? children : Collections.<GameParameter>emptyList();
    }

    public final void addListener(ParameterListener listener) {
        // Duplicates are refused by equals, so adding the same listener twice still notifies it
        // only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ParameterListener listener) {
        listeners.remove(listener);
    }

    /**
     * Takes the value, writes it into the set's message (which is all a parcel carries) and tells the
     * listeners, its own and the root's, which hear the whole set; the same value again tells nobody.
     */
    public final void setValue(Object newValue) {
        // Equality is null-safe and uses equals, so Integer 5 against Integer 5 is a no-op, while
        // Long 5 against Integer 5 counts as a change.
        if (newValue == null ? value == null : newValue.equals(value)) {
            return;
        }
        value = newValue;
        // The message's range is overwritten each time, so the bound built by toBound is what gets
        // parceled.
        info.hasRange = true;
        info.range = toBound();
        // The LinkedHashSet tells a listener on both the child and the root only once, and the
        // child's own listeners come first.
        LinkedHashSet<ParameterListener> told = new LinkedHashSet<ParameterListener>(listeners);
        if (parent != null) {
            told.addAll(parent.listeners);
        }
        for (ParameterListener listener : told) {
            // Each listener receives this parameter and the new value, so a root listener can tell
            // which child changed.
            listener.onParameterChanged(this, newValue);
        }
    }

    /** A flag parameter's check box. */
    public final void setChecked(boolean checked) {
        setValue(Boolean.valueOf(checked));
    }
}
