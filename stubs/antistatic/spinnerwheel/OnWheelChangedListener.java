// Stand-in for spinnerwheel's selection listener (no registry serves the widget).
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
