/*
 * Turns a GameParameter's chosen value into a small type-and-text pair and back, so it can be
 * stored and later restored only when the parameter's type still matches.
 */
package com.renlano.client.android.helpers.parametermodel;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import unnamed.GameParameter;

/**
 * Keeps a parameter's chosen value in a form that can be stored in preferences as JSON.
 */
public final class ParameterModelHelper {

    /**
     * Only static methods; never instantiated.
     */
    private ParameterModelHelper() {
    }

    /** A stored value: the parameter's type name and the value as text. */
    public static final class ParamValueDesc {
        public String type;
        public String value;
    }

    public static ParamValueDesc toDesc(GameParameter param) {
        ParamValueDesc desc = new ParamValueDesc();
        // A parameter without a type stores null here; fromDesc then never matches it.
        desc.type = param.info.hasType ? param.info.type.name() : null;
        // Values are stored by toString, so fromDesc parses the text back per type.
        desc.value = param.value == null ? null : param.value.toString();
        return desc;
    }

    /** The stored value by the parameter's own type; null when it was stored for another type. */
    public static Object fromDesc(ParamValueDesc desc, GameParameter param) {
        ParameterMessagesContainer.ParamType type = param.info.type;
        // Any missing part, or a type name stored for a different type, gives null, so a stale
        // entry is dropped instead of being misread.
        if (desc == null || desc.value == null || type == null || !type.name().equals(desc.type)) {
            return null;
        }
        try {
            if (type == ParameterMessagesContainer.ParamType.INT) {
                return Integer.valueOf(desc.value);
            } else if (type == ParameterMessagesContainer.ParamType.LONG) {
                return Long.valueOf(desc.value);
            } else if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
                // Boolean.valueOf does not throw: text other than "true" in any case reads as
                // false.
                return Boolean.valueOf(desc.value);
            }
            // Types other than INT, LONG and BOOLEAN get the stored text as is.
            return desc.value;
        } catch (NumberFormatException e) {
            // Text that is not a valid number for INT or LONG, such as "12a" or an out-of-range
            // long, gives null.
            return null;
        }
    }
}
