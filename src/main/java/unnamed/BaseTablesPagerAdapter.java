/*
 * Runs a ViewPager of platform fragments and groups each update pass's adds and removes into one
 * FragmentTransaction. instantiateItem and destroyItem open that transaction when first needed and
 * record each page's fragment by position in fragments. finishUpdate commits the transaction and
 * executes it at once. setPrimaryItem moves the menu visibility and the user-visible hint to the
 * current page alone. Subclasses only supply getItem.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * A pager adapter over platform fragments: each page's fragment is made by getItem when the page
 * is shown and removed when the page goes, so only the pages near the current one live.
 */
public abstract class BaseTablesPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /** The live fragment of each page position; null where the page is not shown. */
    public final ArrayList fragments = new ArrayList();
    /**
     * Open from the first add or remove of a pass until finishUpdate, and null the rest of the
     * time.
     */
    public FragmentTransaction transaction;
    /**
     * The page that has its menu and user-visible hint switched on. It is null before the first
     * setPrimaryItem call and after that page is destroyed.
     */
    public Fragment primaryItem;

    public BaseTablesPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page whose fragment is still alive is returned as it is, with no new getItem call and
        // no transaction.
        if (fragments.size() > position) {
            Fragment fragment = (Fragment) fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // New pages start hidden; only setPrimaryItem turns these flags on, so off-screen
        // neighbours never add menu items.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        // Pads with nulls so that set works for any position: showing page 3 on an empty list adds
        // four nulls and then fills slot 3.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        transaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // The slot is found by the fragment itself rather than by the position argument, so the
        // slot cleared is always the one that held this fragment.
        int index = fragments.indexOf(fragment);
        if (index != -1) {
            fragments.set(index, null);
        }
        transaction.remove(fragment);
        // Dropping the reference stops setPrimaryItem from later changing flags on a removed
        // fragment.
        if (fragment == primaryItem) {
            primaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitAllowingStateLoss still commits after the activity has saved its state, where
            // commit would throw; such a change can be lost when the activity is restored.
            transaction.commitAllowingStateLoss();
            transaction = null;
            // Runs the adds right away, so each fragment's view exists by the time the pager next
            // calls isViewFromObject.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * Pages are made again after every change, so a slot whose table was replaced gets the new
     * table's fragment; the fragments are dropped first so no position keeps a stale one.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
