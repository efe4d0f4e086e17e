/*
 * Callback interface that receives the id of the newly checked radio button.
 */
package unnamed;

/**
 * Told by a RadioGroupExtended with the id of the button that has just been checked.
 */
public interface RadioGroupListener {
    void onCheckedChanged(int checkedId);
}
