/*
 * Adapter of BuddyEntry rows over the items list it inherits from EmptyViewAdapter. addOrUpdate
 * and remove change items, then sort with the current comparator, rebuild filteredItems from
 * filterText, and notify both the list view and listListener. getCount and getItem read
 * filteredItems while a filter is active and items otherwise. The Filter from getFilter only hands
 * the typed text to publishResults, which stores it and reruns applyFilter; bindView fills a row's
 * common parts and leaves the rest to itemBinder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A list of friends (roster rows, BuddyEntry): avatar, nick and whether they are online, sorted,
 * and filtered by the text typed over the list. kind 1 rows also carry the send-chips button.
 */
public class FriendsListAdapter extends EmptyViewAdapter implements Filterable, AdapterView.OnItemClickListener {

    /** the only mode the screens use: every friend the roster listener lets in */
    public static final int DEFAULT_MODE = 0;

    /** Online friends first, then by nick, ignoring case. */
    public static final Comparator DEFAULT_COMPARATOR = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            BuddyEntry x = (BuddyEntry) a;
            BuddyEntry y = (BuddyEntry) b;
            if (x.online != y.online) {
                return x.online ? -1 : 1;
            }
            String xn = x.name == null ? "" : x.name;
            String yn = y.name == null ? "" : y.name;
            return xn.compareToIgnoreCase(yn);
        }
    };

    /** the user's own id; the user's own entry is never listed */
    public final long userId;
    public final FriendsListListener listListener;
    public final int kind;
    public int mode = DEFAULT_MODE;
    /**
     * With no comparator, sort leaves items in the order they were added.
     */
    public Comparator comparator;
    /** the rows matching the filter, or null while nothing is typed */
    public ArrayList filteredItems;
    /**
     * Set only by the Filter's publishResults.
     */
    public CharSequence filterText;
    public Filter filter;

    public ImageService imageService;
    public AuthService2 userProfileService;
    public RosterMessagingService messagingService;
    public GameActionsService gameActionsService;
    /** the friends service this list's roster listener is registered with */
    public Object friendsService;
    public RosterListenerBase rosterListener;

    /** a tap, and a long press, on a row's avatar */
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    /** a tap on a row's send-chips button, or on the whole row of a kind 1 list without one */
    public View.OnClickListener actionListener;
    /** fills what a screen's rows show beyond the common part */
    public ItemBinder itemBinder;
    /** what the friends are picked for, on an invitation screen */
    public InviteMode inviteMode;

    public FriendsListAdapter(Context context, int resource, long userId, FriendsListListener listListener, int kind) {
        super(context, resource);
        this.userId = userId;
        this.listListener = listListener;
        this.kind = kind;
    }

    public FriendsListAdapter(Context context, int resource, long userId, FriendsListListener listListener) {
        this(context, resource, userId, listListener, 0);
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setComparator(Comparator comparator) {
        // Only items are sorted here; filteredItems and the view take the new order at the next
        // applyFilter and notification.
        this.comparator = comparator;
        sort();
    }

    public final void setMessageService(RosterMessagingService messagingService) {
        this.messagingService = messagingService;
        // Notifying makes the visible rows rebind with the new service.
        notifyDataSetChanged();
    }

    public final void setUserProfileService(AuthService2 userProfileService) {
        this.userProfileService = userProfileService;
        notifyDataSetChanged();
    }

    public final void setGameActionsService(GameActionsService gameActionsService) {
        this.gameActionsService = gameActionsService;
    }

    /**
     * Puts the row in the list, in place of an equal one if there is one, keeping the order and the
     * filter. The user's own entry is left out.
     */
    public final void addOrUpdate(BuddyEntry entry) {
        // A userId of 0 turns the check off, so an entry whose userId is also 0 is still listed.
        if (entry.userId == userId && userId != 0L) {
            return;
        }
        entry.adapter = this;
        // indexOf decides which row is the same one, so that follows BuddyEntry's equals.
        int index = items.indexOf(entry);
        if (index >= 0) {
            items.set(index, entry);
        } else {
            items.add(entry);
        }
        // Sorting comes before filtering so that filteredItems follows the new order.
        sort();
        applyFilter();
        changed();
    }

    public final void remove(BuddyEntry entry) {
        // An entry that is not in the list changes nothing and notifies no one. Removing keeps the
        // order, so no sort is needed.
        if (items.remove(entry)) {
            applyFilter();
            changed();
        }
    }

    public final void changed() {
        notifyDataSetChanged();
        if (listListener != null) {
            // listListener hears about add, update and remove, but not about filter changes, which
            // notify only the view.
            listListener.onFriendsListChanged(this);
        }
    }

    public final void sort() {
        if (comparator != null) {
            // Collections.sort is stable, so rows that compare equal keep their relative order.
            Collections.sort((List) items, comparator);
        }
    }

    /** The rows whose nick contains the filter text, in list order; null without a filter. */
    public final void applyFilter() {
        // A filter of only spaces counts as no filter.
        if (filterText == null || filterText.toString().trim().length() == 0) {
            filteredItems = null;
            return;
        }
        // Locale.ROOT keeps case folding the same on every device. Example: " Al " becomes "al"
        // and matches "Alice" and "Sally" but not "Bob"; rows with a null name never match.
        String text = filterText.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList matching = new ArrayList();
        for (Object item : items) {
            String name = ((BuddyEntry) item).name;
            if (name != null && name.toLowerCase(Locale.ROOT).contains(text)) {
                matching.add(item);
            }
        }
        filteredItems = matching;
    }

    @Override
    public int getCount() {
        // Both counts and items come from the same list, so positions stay consistent while a
        // filter is active.
        return filteredItems != null ? filteredItems.size() : items.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems != null ? filteredItems.get(position) : items.get(position);
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            // Built once and reused, so every caller shares the same filter state.
            filter = new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    // the rows are matched on the UI thread, in publishResults
                    FilterResults results = new FilterResults();
                    // results.values only carries the text; publishResults takes the text from its
                    // own argument.
                    results.values = constraint;
                    return results;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // filterText must be stored before applyFilter, which reads it.
                    filterText = constraint;
                    applyFilter();
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    @Override
    public void bindView(View view, int position, Object item) {
        BuddyEntry entry = (BuddyEntry) item;
        // The entry rides on the row, the avatar and the send-chips icon, so their listeners can
        // find it from the view alone.
        view.setTag(R.id.tag_value, entry);
        ViewUtils.setTextById(view, R.id.name, entry.name);
        View avatar = view.findViewById(R.id.avatar);
        // An avatar view of another type gets only the tag and listeners below.
        if (avatar instanceof AvatarView) {
            AvatarView avatarView = (AvatarView) avatar;
            avatarView.setImageService(imageService);
            avatarView.setUserProfileService(userProfileService);
            avatarView.setUserId(entry.userId);
        }
        if (avatar != null) {
            // the row itself stays free for the list's item clicks
            avatar.setTag(R.id.tag_value, entry);
            avatar.setOnClickListener(clickListener);
            // When longClickListener is null, the avatar's long-click listener is left as it was.
            if (longClickListener != null) {
                avatar.setOnLongClickListener(longClickListener);
            }
        }
        View online = view.findViewById(R.id.online);
        if (online instanceof TextView) {
            ((TextView) online).setText(entry.online ? R.string.friends_list_online : R.string.friends_list_offline);
        }
        View sendChips = view.findViewById(R.id.sendChipsIcon);
        if (sendChips != null) {
            // The icon shows only for kind 1, but its tag and listener are set for every kind.
            ViewUtils.setVisibleOrGone(sendChips, kind == 1);
            sendChips.setTag(R.id.tag_value, entry);
            sendChips.setOnClickListener(actionListener);
        } else if (kind == 1 && actionListener != null) {
            view.setOnClickListener(actionListener);
        }
        if (itemBinder != null) {
            // itemBinder runs last, so what it sets wins over the common part above.
            itemBinder.bindView(view, position, entry);
        }
    }

    /** A tap on a row opens the friend's chat; nothing if no chat can be opened now. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof BuddyEntry && clickListener != null) {
            View target = view.findViewById(R.id.avatar);
            // clickListener gets the avatar view, whose tag holds the entry, just as for a tap on
            // the avatar; a row without an avatar is passed itself, tagged with the entry in
            // bindView.
            clickListener.onClick(target != null ? target : view);
        }
    }
}
