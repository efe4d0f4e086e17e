/*
 * Fills one row of buttons under the board and tracks which panel holds it, currentPanel for the
 * one on show and scheduledPanel for the one waiting. A panel appears either at once through
 * showPanel or later through schedule, whose posted runnable only ever shows the quorum panel.
 * showPanel, clearPanel and cancel all reset this shared state, so a late delayed show can't
 * overwrite a newer panel. The constructor looks up the panel in the fragment's view, so that view
 * must already exist.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The table's action buttons under the board, one panel at a time: 1 the buttons of the user's
 * move, 3 a spectator's, 5 the quorum's ("ready"). Each item is a HumanMoveItem (title and
 * callback); a null item keeps its place as an empty slot.
 */
public final class ActionHelper {
    public final GammonGameFragment fragment;
    public final ViewGroup panelView;
    /**
     * Bound to the main looper, so the delayed show runs on the UI thread and may touch the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The panel on show; 0 for none. */
    public int currentPanel;
    /** The panel waiting for its delay to pass; 0 for none. */
    public int scheduledPanel;
    /**
     * Holds a single Ready button, built in the constructor, whose callback is ActionCallback kind
     * 5.
     */
    public final List quorumActions = new ArrayList();
    /** A spectator has no buttons of its own: a free seat is taken by tapping it. */
    public final List spectatorActions = new ArrayList();
    /** How long the quorum panel waits (ms), so a quorum that is over at once doesn't flash it. */
    public final long delay = 1000;
    public final Runnable showScheduled = new Runnable() {
        @Override
        public void run() {
            // The panel is read and cleared first, so once shown it no longer counts as waiting;
            // any panel other than 5 is dropped without being shown.
            int panel = scheduledPanel;
            scheduledPanel = 0;
            if (panel == 5) {
                showPanel(5, quorumActions);
            }
        }
    };

    public ActionHelper(GammonGameFragment fragment) {
        this.fragment = fragment;
        this.panelView = (ViewGroup) fragment.getView().findViewById(R.id.actionPanel);
        quorumActions.add(new HumanMoveItem(null, fragment.getString(R.string.btn_ready), new ActionCallback(this, 5)));
    }

    public final void showPanel(int panel, List items) {
        // Any pending delayed show is dropped first, so an earlier schedule can't replace this
        // panel when its delay runs out.
        handler.removeCallbacks(showScheduled);
        scheduledPanel = 0;
        panelView.removeAllViews();
        currentPanel = panel;
        for (Object item : items) {
            Button button = new Button(panelView.getContext());
            if (item == null) {
                button.setVisibility(View.INVISIBLE);
            } else {
                HumanMoveItem moveItem = (HumanMoveItem) item;
                button.setText(moveItem.title);
                button.setOnClickListener(moveItem.callback);
            }
            panelView.addView(button);
        }
    }

    /** Empties the panel if it is the one on show or waiting. */
    public final void clearPanel(int panel) {
        // If the panel is waiting, cancel also empties it when it is on show, and the check below
        // then finds currentPanel already 0.
        if (scheduledPanel == panel) {
            cancel(panel);
        }
        if (currentPanel == panel) {
            panelView.removeAllViews();
            currentPanel = 0;
        }
    }

    /** Shows the panel once delay ms have passed. */
    public final void schedule(int panel, long delay) {
        // Only one delayed show is ever pending: a new schedule replaces the previous one,
        // whatever panel that was for. The delay argument shadows the field, so callers pass the
        // wait themselves.
        handler.removeCallbacks(showScheduled);
        scheduledPanel = panel;
        handler.postDelayed(showScheduled, delay);
    }

    /** Drops the panel, waiting or on show. */
    public final void cancel(int panel) {
        if (scheduledPanel == panel) {
            handler.removeCallbacks(showScheduled);
            scheduledPanel = 0;
        }
        if (currentPanel == panel) {
            panelView.removeAllViews();
            currentPanel = 0;
        }
    }
}
