/*
 * Adapts the round fragments to a ViewPager by batching fragment steps. instantiateItem and
 * destroyItem only queue those steps in one shared transaction, and finishUpdate commits it and
 * runs it at once, so all changes of a pager update land together.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;

/**
 * The rounds of a career tournament as pages: one RoundInfoFragment each, the last for the final.
 * Pages the pager lets go are detached and attached again, so each fragment keeps its state.
 */
public final class RoundsViewPagerAdapter extends PagerAdapter {
    public final TournamentInfoActivity2 activity;
    /** the round pages in round order; filled once, when the rounds first arrive */
    public final ArrayList fragments = new ArrayList();
    /** the price of the final round's paid play; null until the cashier names it */
    public IPaymentSystemPrice paymentSystemPrice;
    public FragmentTransaction transaction;

    public RoundsViewPagerAdapter(TournamentInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) fragments.get(position);
        // A fragment that was never added is added under the tag "round:" plus its position, such
        // as "round:2". One detached earlier is attached again, and one already showing is
        // returned as is.
        if (!fragment.isAdded()) {
            getTransaction().add(container.getId(), fragment, "round:" + position);
        } else if (fragment.isDetached()) {
            getTransaction().attach(fragment);
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        getTransaction().detach((Fragment) object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Committing while allowing state loss keeps a late pager update from throwing after
            // the activity has saved its state. Executing pending transactions right away gives
            // the fragments their views before isViewFromObject compares them.
            transaction.commitAllowingStateLoss();
            transaction = null;
            activity.getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // With three rounds, position 2 is titled as the final, position 0 as the first, and
        // position 1 gets no title. A single round is titled as the final, since that check comes
        // first.
        if (position == fragments.size() - 1) {
            return activity.getString(R.string.gammon_tournament_final_round);
        }
        return position == 0 ? activity.getString(R.string.gammon_tournament_first_round) : null;
    }

    private FragmentTransaction getTransaction() {
        if (transaction == null) {
            transaction = activity.getFragmentManager().beginTransaction();
        }
        return transaction;
    }
}
