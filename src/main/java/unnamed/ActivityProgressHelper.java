/*
 * Static helpers for screens. Loader 0 is restarted and destroyed through the activity's
 * LoaderManager. animateTransfer splits an amount over up to eight coins, each with its own
 * ValueAnimator and CoinFlight. A CoinFlight adds its drawable to the decor view's overlay on
 * start and moves its bounds on every frame. When it ends it removes the drawable and reports its
 * share to the TickListener, so the shares arrive one by one as the coins land. sizeOf and
 * dimension work out a view's inner size from its laid-out size or its layout params.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers of the screens that load their data and show money arriving: start and release the
 * screen's loader, and coins that fly from one view to another while the amount they carry is
 * counted into the target; also a coroutine scope and a view's laid-out size for the libraries.
 */
public final class ActivityProgressHelper {
    /** How many coins fly at most; the amount is shared among them. */
    public static final int MAX_COINS = 8;
    /** Time of one coin's flight, and the gap between two starts, in ms. */
    public static final long FLIGHT_DURATION = 600;
    /**
     * With eight coins the last one starts after 560 ms and lands at 1160 ms.
     */
    public static final long COIN_GAP = 80;

    /** Loads the screen's data again (loader 0), with the callbacks' new loader. */
    public static void startLoader(Activity activity, LoaderManager.LoaderCallbacks callbacks) {
        // restartLoader drops any existing loader 0 and its data, so the screen loads afresh even
        // if a load ran before.
        activity.getLoaderManager().restartLoader(0, null, callbacks);
    }

    /** Releases a loader that delivered its data, so the next start loads anew. */
    public static void finishLoader(Activity activity, Loader loader, Object data) {
        activity.getLoaderManager().destroyLoader(loader.getId());
    }

    /**
     * Coins (the drawable, size dp or its own size for 0) fly from the middle of one view to the
     * middle of the other; each that lands gives the listener its share of the amount, so the
     * listener has been told the whole amount once the last has landed.
     */
    public static void animateTransfer(Activity activity, View from, View to, long amount, int drawableId, int size, TickListener listener) {
        // The decor view is the window's root, so every position below is measured from it and a
        // coin may cross any part of the screen.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        Drawable coin = activity.getResources().getDrawable(drawableId, activity.getTheme());
        int width = coin.getIntrinsicWidth();
        int height = coin.getIntrinsicHeight();
        // A size in dp overrides the drawable's own size and makes the coin square; 24 dp on a
        // screen of density 3 gives 72 px.
        if (size > 0) {
            width = height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, activity.getResources().getDisplayMetrics());
        }
        int[] rootPos = new int[2];
        int[] fromPos = new int[2];
        int[] toPos = new int[2];
        // Positions are read in window coordinates, made relative to the root, then shifted by
        // half the spare width and height to center the coin on each view.
        root.getLocationInWindow(rootPos);
        from.getLocationInWindow(fromPos);
        to.getLocationInWindow(toPos);
        // For example, a root at x 0, a view at x 40 that is 100 px wide and a 20 px coin give
        // startX 40 + 40 = 80.
        float startX = fromPos[0] - rootPos[0] + (from.getWidth() - width) / 2F;
        float startY = fromPos[1] - rootPos[1] + (from.getHeight() - height) / 2F;
        float endX = toPos[0] - rootPos[0] + (to.getWidth() - width) / 2F;
        float endY = toPos[1] - rootPos[1] + (to.getHeight() - height) / 2F;

        // Small amounts fly one coin per unit, so 3 gives three coins. An amount of 0 gives one
        // coin whose share is 0, and the listener never hears of it.
        int coins = (int) Math.max(1, Math.min(MAX_COINS, amount));
        long left = amount;
        for (int i = 0; i < coins; i++) {
            // Equal shares, the rest with the last coin: 10 over 8 coins gives seven 1s and a 3.
            long share = i == coins - 1 ? left : amount / coins;
            left -= share;
            // Each coin gets a new, mutated copy so it can keep its own bounds; a drawable without
            // a constant state is reused as is.
            Drawable d = coin.getConstantState() != null ? coin.getConstantState().newDrawable().mutate() : coin;
            ValueAnimator flight = ValueAnimator.ofFloat(0F, 1F);
            flight.setDuration(FLIGHT_DURATION);
            // The starts are staggered: coin i waits i × 80 ms, so the fourth coin starts at 240
            // ms.
            flight.setStartDelay(i * COIN_GAP);
            flight.setInterpolator(new AccelerateDecelerateInterpolator());
            // One CoinFlight hears both the frames and the start and end events of its animator.
            CoinFlight coinFlight = new CoinFlight(root.getOverlay(), d, width, height, startX, startY, endX, endY, share, listener);
            flight.addUpdateListener(coinFlight);
            flight.addListener(coinFlight);
            flight.start();
        }
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The view's size inside its padding once laid out (else its layout size); null while unknown. */
    public static Size sizeOf(View view) {
        // Padding is taken off in both cases, so a laid-out width of 100 px with 10 px padding on
        // each side gives 80.
        int width = dimension(view.getWidth(), view.getPaddingLeft() + view.getPaddingRight(),
                view.getLayoutParams() != null ? view.getLayoutParams().width : 0);
        int height = dimension(view.getHeight(), view.getPaddingTop() + view.getPaddingBottom(),
                view.getLayoutParams() != null ? view.getLayoutParams().height : 0);
        // If either side is unknown the result is null, never a partial size.
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new Size(width, height);
    }

    public static int dimension(int laidOut, int padding, int layoutParam) {
        // A laid-out width of 0, before measuring, falls back to the layout param: 200 with 20 of
        // padding gives 180.
        if (laidOut - padding > 0) {
            return laidOut - padding;
        }
        // MATCH_PARENT and WRAP_CONTENT are negative: unknown until laid out.
        return layoutParam > 0 ? layoutParam - padding : 0;
    }

    /** One coin on the window's overlay: moves with its animator and counts its share on landing. */
    public static final class CoinFlight extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        public final ViewGroupOverlay overlay;
        public final Drawable coin;
        public final int width;
        public final int height;
        public final float startX;
        public final float startY;
        public final float endX;
        public final float endY;
        public final long share;
        public final TickListener listener;

        public CoinFlight(ViewGroupOverlay overlay, Drawable coin, int width, int height, float startX, float startY, float endX, float endY, long share, TickListener listener) {
            this.overlay = overlay;
            this.coin = coin;
            this.width = width;
            this.height = height;
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.share = share;
            this.listener = listener;
        }

        /**
         * The coin is placed at its start point before it is added, so it never shows at its
         * default bounds.
         */
        @Override
        public final void onAnimationStart(Animator animation) {
            place(0F);
            overlay.add(coin);
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            place((Float) animation.getAnimatedValue());
        }

        /**
         * Android calls onAnimationEnd after a cancel too, so a cancelled coin still reports its
         * share.
         */
        @Override
        public final void onAnimationEnd(Animator animation) {
            overlay.remove(coin);
            if (listener != null && share != 0) {
                listener.onTick(share);
            }
        }

        public final void place(float fraction) {
            // Interpolation is along a straight line, and the easing comes from the animator's
            // interpolator; a fraction of 0.5 puts the coin midway.
            int x = (int) (startX + (endX - startX) * fraction);
            int y = (int) (startY + (endY - startY) * fraction);
            coin.setBounds(x, y, x + width, y + height);
        }
    }
}
