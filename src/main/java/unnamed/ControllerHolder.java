/*
 * Plain mutable holder with no behaviour of its own; every user reads and writes the three public
 * fields directly.
 */
package unnamed;

/**
 * Holds a controller for its users: the career tournaments' notifier reads the resource
 * controller from it; a view waiting for its children's first draws counts them down here and runs
 * onComplete at zero.
 */
public class ControllerHolder {
    public Object controller;
    public int pendingCount;
    public Object onComplete;
}
