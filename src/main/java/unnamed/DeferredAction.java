/*
 * Runs one of two fixed actions chosen by kind, casting target to the type that kind needs. Any
 * other kind does nothing.
 */
package unnamed;

/**
 * Work posted for later, chosen by kind: 2 redraws AppService's ongoing status notification
 * (NotificationChannelUtils.updateTask), 12 runs the follow-up of a checker move once its
 * animation has ended (CheckersAnimatorListener).
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((NotificationChannelUtils) target).refresh(false);
                return;
            case 12:
                // The action is read when this runs, not when it is posted, so an action cleared
                // in the meantime is skipped.
                Runnable action = ((CheckersAnimatorListener) target).action;
                if (action != null) {
                    action.run();
                }
                return;
            default:
                return;
        }
    }
}
