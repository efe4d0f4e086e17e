/*
 * Binds an array of LinkItem to rows that show the platform's name, marking linked rows selected
 * and enabling only rows that are ready and not yet linked. The array is shared with the fragment,
 * which changes items in place and calls notifyDataSetChanged; the adapter never copies or
 * reorders it, so indexes from the lookup helpers match adapter positions. A tap starts the
 * sign-in for the item's type, and every path ends in a LinkTaskListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.vk.api.sdk.VK;

import java.util.Arrays;

/**
 * The platforms on the account linking screen, in a row: a platform the account is not linked
 * with yet starts its sign-in when tapped; what the sign-in gives is linked (LinkTaskListener).
 */
public final class LinkingAdapter extends RecyclerView.Adapter<LinkingAdapter.Holder> {
    public final AccountLinkingFragment fragment;
    public final LinkItem[] items;

    public LinkingAdapter(AccountLinkingFragment fragment, LinkItem[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Linear scan that returns the first item of that type, or -1 when the array has none.
     */
    public final int indexOf(LinkType type) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].type == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The same scan keyed by the server's platform; -1 when no item has it.
     */
    public final int indexOfPlatform(PlatformType platform) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].type.platform == platform) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_linking_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        final LinkItem item = items[position];
        holder.name.setText(UiUtils.getAuthServiceName(holder.itemView.getContext(), item.type.strategy));
        // a linked platform is shown chosen; only one not linked yet can be tapped
        holder.itemView.setSelected(item.selected);
        holder.itemView.setEnabled(item.linked && !item.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time because the listener reads the item's current fields,
                // which may have changed since the row was bound.
                if (item.linked && !item.selected) {
                    startSignIn(item);
                }
            }
        });
    }

    /**
     * Google renews the signed-in account's token (signing in first when needed: the helper tells
     * LinkTaskListener), Facebook, OK and VK open their sign-in; their results reach the fragment's
     * onActivityResult, Facebook's through the fragment's callback manager.
     */
    public final void startSignIn(LinkItem item) {
        if (item.type == LinkType.GOOGLE_PLAY) {
            GoogleAccountHelper helper = fragment.authConfig;
            // If the user is already signed in through Google Play, the link task runs at once.
            // Otherwise a code-7 listener is attached and a silent sign-in is tried, and its
            // outcome reaches that listener.
            if (helper.signedIn && helper.authStrategy == BaseApplication.AuthStrategy.GP) {
                AccountLinkingFragment.startAccountLinkTask(fragment, item);
                return;
            }
            helper.listener = new LinkTaskListener(fragment, item, 7);
            // The cast means the fragment must be hosted by a BaseActivity.
            helper.trySilentSignIn(BaseApplication.AuthStrategy.GP, (BaseActivity) fragment.getActivity());
        } else if (item.type == LinkType.FACEBOOK) {
            // A new callback is registered on the fragment's callback manager before each login,
            // so the result reaches a listener for this item.
            LoginManager.getInstance().registerCallback(fragment.callbackManager, new LinkTaskListener(fragment, item, 2));
            LoginManager.getInstance().logInWithReadPermissions(fragment.getActivity(), Arrays.asList("public_profile"));
        } else if (item.type == LinkType.ODK) {
            fragment.startOkLogin(fragment.getActivity());
        } else if (item.type == LinkType.VK) {
            VK.login(fragment.getActivity(), Arrays.asList(VkConfig.SCOPES));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            // The holder keeps the name view, so binding doesn't search the layout for every row.
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
