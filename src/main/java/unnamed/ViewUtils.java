/*
 * Static Android view helpers. They find views by id, tag or class, set text, visibility, enabled
 * look and backgrounds, save and restore ids and layout params across a tree, and compute
 * positions for aligning views and anchoring popups. Tree walks recurse depth first and visit a
 * view before its children. computeViewOffset shares two static location arrays, so it locks on
 * the class. disabledAlpha is read from a resource once and then reused by both enable helpers.
 * The listener helpers act only when the Context is AppServiceAware. Delayed progress work is
 * posted to the shared main-thread handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.utils.ImmersivePopupWindow;

import java.util.ArrayList;

public abstract class ViewUtils {
    /**
     * Handler bound to the main looper. The task that setProgressVisible posts runs on the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Scratch arrays for getLocationInWindow, shared by every computeViewOffset call. They are
     * used only under the class lock.
     */
    public static final int[] locationBuffer1 = new int[2];
    public static final int[] locationBuffer2 = new int[2];
    /**
     * Null until first needed. It then holds the resource integer divided by 256, so 128 gives
     * 0.5.
     */
    public static Float disabledAlpha;

    public static final ViewStateOptions layoutHelper = new ViewStateOptions(26);
    public static final ViewStateOptions stateHelper = new ViewStateOptions(27);

    /**
     * Returns the found view, or null when no view in view's tree has that id; in that case no
     * listener is set.
     */
    public static View setClickListenerById(View view, int viewId, View.OnClickListener listener) {
        View findViewById = view.findViewById(viewId);
        if (findViewById != null) {
            findViewById.setOnClickListener(listener);
        }
        return findViewById;
    }

    /**
     * Compares tags with StringUtils.areEqual and adds view before its matching descendants. The
     * list is appended to and never cleared.
     */
    public static void collectViewsByTag(Object tag, View view, ArrayList viewList) {
        if (StringUtils.areEqual(view.getTag(), tag)) {
            viewList.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                ViewUtils.collectViewsByTag(tag, viewGroup.getChildAt(i), viewList);
            }
        }
    }
    
    
    public static void scrollToBottom(ListView listView) {
        int firstTop = 0;
        View firstChild = listView.getChildAt(0);
        
        if (firstChild != null) {
            firstTop = firstChild.getTop();
        }
        // Selects the last item at the first child's top minus the top padding. Example: a child
        // top of 40 with padding 8 places the item 32 pixels down. An empty list uses 0 for the
        // child top.
        listView.setSelectionFromTop(listView.getCount() - 1, firstTop - listView.getPaddingTop());
    }
    
    /**
     * Setting a background resource can replace the padding with the drawable's own. The four
     * paddings are saved first and put back afterwards.
     */
    public static void setBackgroundKeepPadding(int background, View view) {
        int l = view.getPaddingLeft();
        int t = view.getPaddingTop();
        int r = view.getPaddingRight();
        int b = view.getPaddingBottom();
        view.setBackgroundResource(background);
        view.setPadding(l, t, r, b);
    }

    /**
     * The parent must be a ViewGroup or absent. With no parent, nothing changes.
     */
    public static void setSiblingsVisibility(View view, int visibilityOfView, int visibilityOfSiblings) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int nChildren = parent.getChildCount();
            for (int i = 0; i < nChildren; i++) {
                View child = parent.getChildAt(i);
                if (child == view) {
                    child.setVisibility(visibilityOfView);
                } else {
                    child.setVisibility(visibilityOfSiblings);
                }
            }
        }
    }
    
    /**
     * Captures the id and layout params of view and, recursively, of each child in child order.
     * The params object is kept by reference.
     */
    public static ViewState saveViewState(View view, ViewStateOptions options) {
        ViewState state = new ViewState();
        state.children = new ArrayList<ViewState>();
        
        state.layoutParams = view.getLayoutParams();
        state.viewId = view.getId();

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                ViewState childState = ViewUtils.saveViewState(child, options);
                state.children.add(childState);
            }
        }
        
        return state;
    }

    public static void restoreViewState(View view, ViewState state, ViewStateOptions options) {
        // Restores the id first, then the saved layout params if there are any.
        view.setId(state.viewId);
        if ((view.getId() == state.viewId)) {
            if (state.layoutParams != null) {
                view.setLayoutParams(state.layoutParams);
                
                if (view instanceof GridLayout) {
                    GridLayout gl = (GridLayout) view;
                    gl.setRowCount(gl.getRowCount());
                }
            }
        }
        
        // Saved children are matched to live children by id, not by position. Each saved child
        // restores the first live child with that id. Duplicate ids all resolve to that first
        // match, and an id with no match is only logged.
        int n = state.children.size();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < n; i++) {
                ViewState child = (ViewState) state.children.get(i);
                int childId = child.viewId;
                int childCount = viewGroup.getChildCount();
                View viewToRestore = null;
                for (int j = 0; j < childCount; j++) {
                    if (viewGroup.getChildAt(j).getId() == childId) {
                        viewToRestore = viewGroup.getChildAt(j);
                        break;
                    }
                }
                if (viewToRestore != null) {
                    ViewUtils.restoreViewState(viewToRestore, child, options);
                } else {
                    Log.w("ys4", "The view with the given id #" + child.viewId + " not found");
                }
            }
        } else if (n != 0) {
            // A view that is not a ViewGroup but has saved children only gets a warning.
            Log.w("ys4", "The given view is not the ViewGroup (#" + state.viewId + ")");
        }
    }

    /**
     * Writes String.valueOf(obj), so null shows as the text "null". The id must name a TextView,
     * and a missing view is skipped.
     */
    public static void setStringValueById(View view, int id, Object obj) {
        TextView tv = (TextView) view.findViewById(id);
        if (tv != null) {
            tv.setText(String.valueOf(obj));
        }
    }
    
    /**
     * Returns a new list of view and its descendants whose class is clazz or a subclass, in
     * depth-first order.
     */
    public static ArrayList findViewsByClass(View root, Class clazz) {
        ArrayList list = new ArrayList();
        collectViewsByClass(root, clazz, list);
        return list;
    }
    
    
    /**
     * Acts only when the state changes. Alpha becomes 1 when enabled and the cached disabledAlpha
     * otherwise.
     */
    public static void setImageEnabled(ImageView view, boolean enabled) {
        boolean isEnabled = view.isEnabled();
        if (isEnabled != enabled) {
            view.setEnabled(enabled);
            if (disabledAlpha == null)
                disabledAlpha = view.getResources().getInteger(R.integer.disabled_image_view_alpha) / 256f;
            view.setAlpha(enabled ? 1f : disabledAlpha);
        }
    }
    
    /**
     * Follows the same rule as setImageEnabled and shares its cached alpha.
     */
    public static void setTextEnabled(TextView view, boolean enabled) {
        boolean isEnabled = view.isEnabled();
        if (isEnabled != enabled) {
            view.setEnabled(enabled);
            if (disabledAlpha == null)
                disabledAlpha = view.getResources().getInteger(R.integer.disabled_image_view_alpha) / 256f;
            view.setAlpha(enabled ? 1f : disabledAlpha);
        }
    }

    /**
     * Handles only an AppServiceAware context, which must also be a BaseAppServiceActivity. Any
     * other context is ignored.
     */
    public static void removeActivityListener(Context context, ActivityListener listener) {
        if(context instanceof AppServiceAware) {
            BaseAppServiceActivity activity = (BaseAppServiceActivity) context;
            // The shared lookup slot is filled and cleared under the activity's lock, so
            // concurrent callers of this method do not overwrite each other's lookup.
            synchronized (activity) {
                // The activity's lookup entry is filled in to find the registered one.
                ListenerSlot lookupEntry = activity.tempListener;
                lookupEntry.listener = listener;
                int index = activity.listeners.indexOf(lookupEntry);
                // A listener that is not registered leaves the list unchanged.
                if (index >= 0) {
                    ListenerSlot removed = (ListenerSlot) activity.listeners.remove(index);
                    // onServiceDisconnected is called only for a slot that was marked bound.
                    if (removed.bound) {
                        // The entry is already out of the list. The finally clears its bound
                        // flag even if onServiceDisconnected throws.
                        try {
                            listener.onServiceDisconnected();
                        } finally {
                            removed.bound = false;
                        }
                    }
                }
                // Clearing the lookup slot afterwards stops it holding the removed listener.
                activity.tempListener.listener = null;
            }
        }
    }
    
    /**
     * Where view lies in the parent of its ancestor: the lefts and tops of view and of every
     * parent up to the ancestor, itself included, added up.
     */
    public static void getPositionInAncestor(View view, View ancestor, Point out) {
        // Example: view at (10, 5) inside ancestor at (20, 7) gives (30, 12). If ancestor is not
        // on the parent chain, the sum covers every View parent up to the top.
        out.set(0, 0);
        View current = view;
        while (current != null) {
            out.offset(current.getLeft(), current.getTop());
            if (current == ancestor) {
                return;
            }
            // The walk stops at the first parent that is not a View, such as the hierarchy root.
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
    }

    /**
     * Computes how far viewToMove must shift to line up with the anchor. For each view it
     * subtracts the view's own x and y from its window location, then takes the difference between
     * the two views.
     */
    public static void computeViewOffset(View anchorViewToMatch, View viewToMove, Point out) {
        // Locks the class because locationBuffer1 and locationBuffer2 are static and shared.
        synchronized (ViewUtils.class) {
            float anchorViewToMatchRotation = anchorViewToMatch.getRotation();
            float viewToMoveRotation = viewToMove.getRotation();
            
            // Rotation is reset while measuring so that the positions are unrotated.
            if (0.0f != anchorViewToMatchRotation) {
                anchorViewToMatch.setRotation(0.0f);
            }
            if (0.0f != viewToMoveRotation) {
                viewToMove.setRotation(0.0f);
            }
            
            anchorViewToMatch.getLocationInWindow(locationBuffer1);
            viewToMove.getLocationInWindow(locationBuffer2);
            
            float anchorViewToMatchX = anchorViewToMatch.getX();
            float anchorViewToMatchY = anchorViewToMatch.getY();
            float viewToMoveX = viewToMove.getX();
            float viewToMoveY = viewToMove.getY();
            
            // A rotation is put back only if it was changed above.
            if (0.0f != anchorViewToMatchRotation) {
                anchorViewToMatch.setRotation(anchorViewToMatchRotation);
            }
            if (0.0f != viewToMoveRotation) {
                viewToMove.setRotation(viewToMoveRotation);
            }
            
            // Example: anchor at window x 300 with x 100 gives 200, and viewToMove at window x 150
            // with x 50 gives 100, so offsetX is 100. Adding 0.5 before truncation rounds
            // non-negative values to the nearest integer.
            int offsetX = (int) (((locationBuffer1[0] - anchorViewToMatchX) -
                (locationBuffer2[0] - viewToMoveX)) + 0.5f);
            int offsetY = (int) (((locationBuffer1[1] - anchorViewToMatchY) -
                (locationBuffer2[1] - viewToMoveY)) + 0.5f);
            
            if (out == null) {
                out = new Point(offsetX, offsetY);
            } else {
                out.set(offsetX, offsetY);
            }
        }
    }
    
    /**
     * A null view is ignored. INVISIBLE keeps the view's space, unlike setVisibleOrGone.
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setSelectionWhenLaidOut(AbsListView view, int position) {
        // While a layout is pending, the selection is deferred to a ScrollOnLayoutListener on the
        // tree observer with the position. Otherwise it is applied now.
        if (view.isLayoutRequested()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(position, 1, view));
            return;
        }
        view.requestFocusFromTouch();
        view.setSelection(position);
        // A GridView also gets a posted SelectionRunnable for the same position, which runs after
        // the current message.
        if (view instanceof GridView) {
            view.post(new SelectionRunnable(view, position, 8));
        }
    }
    
    public static void setProgressVisible(View view, boolean visible, boolean animate) {
        View v = view.findViewById(android.R.id.progress);
        // The progress view's tag records its state, with non-null meaning shown, so a repeated
        // call with the same state does nothing. A view with id android.R.id.progress must exist
        // under view.
        boolean isVisible = v.getTag() != null;
        if (isVisible != visible) {
            if (visible) {
                v.setTag(true);
                if (animate) {
                    // Animated showing fades the progress view in and its siblings out. It then
                    // leaves progress VISIBLE and the siblings INVISIBLE.
                    ViewUtils.animateSiblings(v, android.R.anim.fade_in, android.R.anim.fade_out);
                    ViewUtils.setSiblingsVisibility(v, View.VISIBLE, View.INVISIBLE);
                } else {
                    // Unanimated showing leaves progress GONE and the siblings INVISIBLE at once.
                    // A HideProgressTask is posted on the main handler for 500 ms later.
                    ViewUtils.setSiblingsVisibility(v, View.GONE, View.INVISIBLE);
                    final HideProgressTask task = new HideProgressTask(v, 2);
                    mainHandler.postDelayed(task, 500);
                }
            } else {
                // Hiding clears the tag and runs the reverse fades if animated. It then sets
                // progress to GONE and the siblings to VISIBLE.
                v.setTag(null);
                if (animate) {
                    ViewUtils.animateSiblings(v, android.R.anim.fade_out, android.R.anim.fade_in);
                }
                ViewUtils.setSiblingsVisibility(v, View.GONE, View.VISIBLE);
            }
        }
    }

    public static void collectViewsByClass(View view, Class clazz, ArrayList viewList) {
        // isAssignableFrom matches clazz itself and any subclass.
        if (clazz.isAssignableFrom(view.getClass())) {
            viewList.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                ViewUtils.collectViewsByClass(viewGroup.getChildAt(i), clazz, viewList);
            }
        }
    }
    
    public static void showPopupAnchored(ImmersivePopupWindow popup, View anchor) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        View root = popup.getContentView();
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the content reports its natural
        // width and height.
        root.measure(0, 0);
        
        Rect popupRect = new Rect(loc[0], loc[1], loc[0] + anchor.getMeasuredWidth(),
            loc[1] + anchor.getMeasuredHeight());
        int h = root.getMeasuredWidth();
        int v = root.getMeasuredHeight();
        int g = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        // Example: an anchor at (100, 200) sized 50x40 with an 80x30 popup. The first apply
        // shrinks the rect to the point (150, 220). The inset grows it to (70, 190, 230, 250). The
        // second apply gives left 150 and top 190. The popup therefore starts at the anchor's
        // right edge, with its bottom at the anchor's vertical centre.
        Gravity.apply(g, 0, 0, popupRect, popupRect);
        popupRect.inset(-h, -v);
        g = Gravity.TOP | Gravity.RIGHT;
        Gravity.apply(g, h, v, popupRect, popupRect);
        
        // TOP|LEFT makes the rect's left and top act as absolute screen offsets.
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, popupRect.left, popupRect.top);
    }

    /**
     * Resource ids of 0 or less mean no animation, and the affected views have their animation
     * cleared. All siblings share one Animation instance. The parent must be a ViewGroup or
     * absent.
     */
    public static void animateSiblings(View view, int viewAnimationResId, int siblingsAnimationResId) {
        ViewGroup parentViewGroup = (ViewGroup) view.getParent();
        if (parentViewGroup != null) {
            Animation viewAnimation = null;
            Animation siblingsAnimation = null;
            if (viewAnimationResId > 0) {
                viewAnimation = AnimationUtils.loadAnimation(view.getContext(),
                    viewAnimationResId);
            }
            if (siblingsAnimationResId > 0) {
                siblingsAnimation = AnimationUtils.loadAnimation(view.getContext(),
                    siblingsAnimationResId);
            }

            int nChildren = parentViewGroup.getChildCount();
            for (int i = 0; i < nChildren; i++) {
                View child = parentViewGroup.getChildAt(i);
                if (child == view) {
                    if (viewAnimation != null) {
                        child.startAnimation(viewAnimation);
                    } else {
                        child.clearAnimation();
                    }
                } else {
                    if (siblingsAnimation != null) {
                        child.startAnimation(siblingsAnimation);
                    } else {
                        child.clearAnimation();
                    }
                }
            }
        }
    }

    public static void setFormattedText(TextView view, int formatResId, Object... args) {
        if (view != null) {
            // Fills the formatResId string with args through Context.getString. A null view is
            // ignored.
            view.setText(view.getContext().getString(formatResId, args));
        }
    }
    
    public static void setTextOrHideById(View parent, int id, CharSequence text) {
        TextView view = (TextView) parent.findViewById(id);
        if (view != null) {
            setTextOrHide(view, text);
        }
    }
    
    /** A badge under root (by id) shows the text; null hides it. A missing badge is ignored. */
    public static void setBadgeText(View root, int badgeId, String text) {
        setTextOrHide((TextView) root.findViewById(badgeId), text);
    }

    /**
     * Null text hides the view (GONE), and non-null text shows it. setText runs in both cases, so
     * hiding also clears the text.
     */
    public static void setTextOrHide(TextView textView, CharSequence text) {
        if (textView != null) {
            if (text == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            textView.setText(text);
        }
    }
    
    /**
     * Works like setTextOrHide, but the text comes from StringUtils.toDisplayText, which also
     * receives null when hiding.
     */
    public static void setObjectTextOrHide(TextView textView, Object text) {
        if (textView != null) {
            if (text == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            textView.setText(StringUtils.toDisplayText(text));
        }
    }
    
    /**
     * A missing view is ignored, and false means GONE.
     */
    public static void setVisibilityById(View parent, int id, boolean visible) {
        View view = parent.findViewById(id);
        if (view != null) {
            setVisibleOrGone(view, visible);
        }
    }
    
    public static void setTextById(View parent, int id, CharSequence text) {
        TextView view = (TextView) parent.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setTextSafe(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void addActivityListener(Context context, ActivityListener listener) {
        // Registers through the activity's addListener. Contexts that are not AppServiceAware are
        // ignored.
        if (context instanceof AppServiceAware) {
            ((BaseAppServiceActivity)context).addListener(listener);
        }
    }

    /**
     * Fills rect with the drawable's padding and returns whether it has any. For a LayerDrawable
     * each side is the largest value among layers that report padding, so layers (4,0,4,0) and
     * (2,6,2,6) give (4,6,4,6). A null drawable clears rect and returns false.
     */
    public static boolean getDrawablePadding(Drawable bg, Rect rect) {
        if (bg != null) {
            boolean res = true;
            boolean res2 = false;
            if (bg instanceof LayerDrawable) {
                int maxLeft = 0, maxTop = 0, maxRight = 0, maxBottom = 0;
                LayerDrawable layered = (LayerDrawable) bg;
                int nLayers = layered.getNumberOfLayers();
                for (int i = 0; i < nLayers; i++) {
                    Drawable drawable = layered.getDrawable(i);
                    if (drawable.getPadding(rect)) {
                        maxLeft = Math.max(maxLeft, rect.left);
                        maxTop = Math.max(maxTop, rect.top);
                        maxRight = Math.max(maxRight, rect.right);
                        maxBottom = Math.max(maxBottom, rect.bottom);
                        res2 = true;
                    }
                }
                // If no layer reports padding, the result is false and rect ends as (0,0,0,0).
                rect.set(maxLeft, maxTop, maxRight, maxBottom);
                res = res2;
            } else {
                res = bg.getPadding(rect);
            }
            return res;
        } else {
            rect.setEmpty();
            return false;
        }
    }
}
