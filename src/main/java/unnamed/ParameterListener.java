/*
 * Callback interface receiving a changed game parameter together with its new value.
 */
package unnamed;

/**
 * Told when a game parameter (a table filter, a stake) takes another value.
 */
public interface ParameterListener {
    void onParameterChanged(GameParameter parameter, Object value);
}
