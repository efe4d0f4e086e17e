/*
 * Looks up named entries in a list of GameResultParameter and returns their value as a long, int,
 * string or raw value. Every getter goes through find, so one matching rule holds for all of them:
 * the first entry with that name and a value wins. The two buy-in helpers turn a missing entry
 * into zero instead of null.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

/**
 * Reads a table's parameters (GameResultParameter) by name.
 */
public final class TableParamUtils {

    private TableParamUtils() {
    }

    /**
     * An entry whose name matches but has no value is skipped, so a later entry with the same name
     * can still match. A null list gives null. name must not be null, and every element must be a
     * GameResultParameter.
     */
    public static GameResultParameter find(String name, List params) {
        if (params != null) {
            for (Object item : params) {
                GameResultParameter param = (GameResultParameter) item;
                if (name.equals(param.name) && param.hasValue) {
                    return param;
                }
            }
        }
        return null;
    }

    /** null when the table has no such parameter */
    public static Long getLongParam(String name, List params) {
        GameResultParameter param = find(name, params);
        return param == null ? null : param.value.value;
    }

    public static Integer getIntParam(String name, List params) {
        GameResultParameter param = find(name, params);
        // Narrowing keeps the low 32 bits, so a value of 4294967297 reads as 1.
        return param == null ? null : (int) param.value.value;
    }

    public static String getStringParam(String name, List params) {
        GameResultParameter param = find(name, params);
        return param == null ? null : param.value.stringValue;
    }

    /** The value of the parameter of that name and type; null when the table has none. */
    public static ParameterBound findParam(ParameterMessagesContainer.ParamType type, String name, List params) {
        GameResultParameter param = find(name, params);
        // The type is checked only on the first named match that find returns. A later entry with
        // the same name and the right type is never considered.
        return param != null && param.type == type ? param.value : null;
    }

    /** The smallest buy-in of a table's limits ("minbuyin"); 0 when not limited. */
    public static long getMinBuyIn(List limits) {
        Long minBuyIn = getLongParam("minbuyin", limits);
        // Example: minbuyin 500 gives 500, and no minbuyin entry gives 0.
        return minBuyIn == null ? 0 : minBuyIn;
    }

    /** The buy-in a seat takes when nothing else is said: "buyin", else "minbuyin", else 0. */
    public static Long getDefaultBuyIn(List params) {
        // Example: buyin absent and minbuyin 200 gives 200. Both absent gives 0, so the result is
        // never null.
        Long buyIn = getLongParam("buyin", params);
        if (buyIn == null) {
            buyIn = getLongParam("minbuyin", params);
        }
        return buyIn == null ? 0L : buyIn;
    }
}
