/*
 * List version of the service fragment. onCreateView builds a FrameLayout holding a progress
 * layout and, on top of it, a frame with an empty-state TextView and a ListView. ensureList runs
 * from onViewCreated and from the public setters. It binds to those views by their android ids, or
 * uses the content view itself if that is an AdapterView, and attaches the click listener. It then
 * either applies an adapter stored earlier or shows progress until an adapter arrives.
 * setListShown fades between the progress view and the list container. onDestroyView cancels the
 * posted runnable and drops the view references.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.ChatItemClickListener;
import unnamed.UiActionRunnable;
import unnamed.ViewUtils;

public class AppServiceListFragment extends AppServiceFragment {

    /**
     * The Handler is tied to the looper of the thread that constructs the fragment, and
     * ensureListRunnable is posted to that looper.
     */
    public final Handler handler = new Handler();
    public final UiActionRunnable ensureListRunnable = new UiActionRunnable(this, 7);

    public final ChatItemClickListener itemClickListener = new ChatItemClickListener(this, 0);

    public ListAdapter adapter;
    public AdapterView listView;
    public View emptyView;
    public TextView listProgressLabel;
    public ViewGroup listContainer;
    public View listProgressView;
    public CharSequence progressText;
    public boolean listShown;

    @Override
    public final LinearLayout createProgressLayout(Context context) {
        final LinearLayout progressLayout = new LinearLayout(context);
        progressLayout.setId(android.R.id.progress);
        progressLayout.setOrientation(LinearLayout.VERTICAL);
        progressLayout.setVisibility(View.GONE);
        progressLayout.setGravity(Gravity.CENTER);

        progressLayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final TextView progressLabel = new TextView(context, null, android.R.attr.textAppearanceSmall);
        progressLabel.setTag("progressLabel");
        progressLabel.setSingleLine();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Handler uiHandler = ViewUtils.mainHandler;
        progressLabel.setPadding(0, (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics) + 0.5F), 0, 0);
        progressLayout.addView(progressLabel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return progressLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        final Activity activity = getActivity();
        final FrameLayout root = new FrameLayout(activity);

        // Progress
        LinearLayout progressContainer = createProgressLayout(activity);
        root.addView(progressContainer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout lframe = new FrameLayout(activity);

        TextView tv = new TextView(getActivity());
        tv.setId(android.R.id.empty);
        tv.setGravity(Gravity.CENTER);
        lframe.addView(tv,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ListView lv = new ListView(getActivity());
        lv.setId(android.R.id.list);
        lv.setDrawSelectorOnTop(false);
        lframe.addView(lv,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(lframe,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The pending runnable is removed before the view references are cleared, so it cannot run
        // against a destroyed view.
        handler.removeCallbacks(ensureListRunnable);
        listView = null;
        listShown = false;
        listContainer = null;
        listProgressView = null;
        emptyView = null;
        // The superclass call comes last. It unregisters the listener and resets the progress
        // fields that the parent class owns.
        super.onDestroyView();
    }

    public void onItemClick2(AdapterView l, int position) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureList();
    }

    public void setListAdapter(ListAdapter adapter) {
        // The list is revealed only when this is the first adapter and the list is still hidden.
        // It animates only if the view is attached to a window. Replacing an adapter leaves
        // visibility as it is. Without a list view, the adapter is only stored, and ensureList
        // applies it later.
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            if (!listShown && !hadAdapter) {
                setListShown(true, getView().getWindowToken() != null);
            }
        }
    }

    @Override
    public final void setProgressText(String text) {
        ensureList();
        if (listProgressLabel != null) {
            listProgressLabel.setText(text);
        }
        progressText = text;
    }

    public final void setListShown(boolean shown, boolean animate) {
        ensureList();
        // A content view that is itself an AdapterView leaves listProgressView null, so showing or
        // hiding is not supported in that case.
        if (listProgressView == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            // Showing the list fades the progress view out and the list in. Hiding does the
            // reverse. Without animation, any running animation is cleared so the visibility
            // change takes effect at once.
            if (animate) {
                listProgressView.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            } else {
                listProgressView.clearAnimation();
                listContainer.clearAnimation();
            }
            listProgressView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                listProgressView.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_out));
            } else {
                listProgressView.clearAnimation();
                listContainer.clearAnimation();
            }
            listProgressView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    public final void ensureList() {
        // A non-null listView means this view has already been bound, so the work below runs once
        // per content view.
        if (listView != null) {
            return;
        }
        View contentView = getView();
        if (contentView == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // An AdapterView content view is used directly, with no progress view and no empty view.
        if (contentView instanceof AdapterView) {
            listView = (AdapterView) contentView;
        } else {
            if (!(contentView instanceof ViewGroup)) {
                throw new RuntimeException("Your content must be a group");
            }

            // Progress
            Context context = contentView.getContext();
            listProgressView = contentView.findViewById(android.R.id.progress);
            if (listProgressView == null) {
                listProgressView = createProgressLayout(context);
                ((ViewGroup) contentView).addView(listProgressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (listProgressView instanceof TextView) {
                listProgressLabel = (TextView) listProgressView;
            } else {
                listProgressLabel = (TextView) listProgressView.findViewWithTag("progressLabel");
            }
            // Reapplies the last progress text, so text set before a view was rebuilt shows up
            // again.
            listProgressLabel.setText(progressText);

            // List
            View listView = contentView.findViewById(android.R.id.list);
            // instanceof is false for null, so both failure cases arrive here and are then split
            // into separate messages.
            if (!(listView instanceof AdapterView)) {
                if (listView == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }
            ViewParent parent = listView.getParent();
            if (!(parent instanceof ViewGroup)) {
                throw new RuntimeException("Your list view must be in ViewGroup container, FrameLayout preferred");
            }
            // The list's direct parent becomes the container that setListShown fades in and out.
            listContainer = (ViewGroup) parent;
            this.listView = (AdapterView) listView;
            emptyView = listContainer.findViewById(android.R.id.empty);
            if (emptyView == null) {
                TextView tv = new TextView(getActivity());
                tv.setId(android.R.id.empty);
                tv.setGravity(Gravity.CENTER);
                emptyView = tv;
                listContainer.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (emptyView != null) {
                if (emptyView instanceof TextView) {
                    TextView tv = (TextView) emptyView;
                } else {
                    TextView tv = (TextView) emptyView.findViewWithTag("emptyViewLabel");
                }
                // The empty view starts hidden. Registering it through setEmptyView then lets the
                // AdapterView show it whenever the adapter has no items.
                emptyView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                this.listView.setEmptyView(emptyView);
            }
        }
        // listShown is set to true first so that the setListShown(false, false) call below really
        // hides the list, because setListShown returns early when the state is unchanged.
        listShown = true;
        listView.setOnItemClickListener(itemClickListener);
        if (adapter != null) {
            ListAdapter adapter = this.adapter;
            // Clearing the field before calling setListAdapter makes it see no earlier adapter.
            // Combined with listShown being true, the adapter is attached and the list stays
            // visible.
            this.adapter = null;
            setListAdapter(adapter);
        } else {
            if (listProgressView != null) {
                setListShown(false, false);
            }
        }
        // The runnable is queued on the handler and runs later, after this call returns.
        handler.post(ensureListRunnable);
    }
}
