/*
 * Watches touches on the small chat list without consuming them, tracking one press from down to
 * up. Down records the view's bounds and the start point. A move clears pressed when the finger
 * leaves the bounds or travels past the touch slop. Up fires the listener only if the press
 * survived. touchRect must be set before the first touch, since down calls set on it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A tap on the table chat's small list: a press released inside the list opens the full screen
 * chat. Moving out of the list, or scrolling it, is no tap.
 */
public final class ChatTouchListener implements View.OnTouchListener {
    public boolean pressed;
    /** The list's own area, taken at the press. */
    public android.graphics.Rect touchRect;
    public ChatListener listener;
    private int downX;
    private int downY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                touchRect.set(0, 0, view.getWidth(), view.getHeight());
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with a slop of 24 px and a press at (100, 50), a move to (130, 50) is
                // 30 px away and ends the tap.
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!touchRect.contains(x, y)
                        || Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
                    pressed = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressed && touchRect.contains(x, y)) {
                    listener.openFullScreenChat();
                }
                pressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
            default:
                break;
        }
        // The list still gets the event, so it scrolls and clicks as usual.
        return false;
    }
}
