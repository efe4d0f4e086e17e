/*
 * A list adapter for received chip transfers with two row layouts. Confirmed items get their own
 * layout and view type, and only items that are neither processing nor confirmed can be tapped.
 * bindView fills in the sender name and avatar, shows a divider under every row except the last,
 * and stores the item as the row's tag_value tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.ISendChipsData;
import com.renlano.client.android.views.AvatarView;

public final class ReceivedChipsAdapter extends EmptyViewAdapter {
    public ImageService imageService;
    public ISendChipsData sendChipsService;
    public AuthService2 userProfileService;

    public ReceivedChipsAdapter(Context context, int i) {
        super(context, i);
    }

    @Override // android.widget.ListAdapter
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override // android.widget.Adapter
    public final int getItemViewType(int i) {
        // Type 1 for confirmed items and 0 otherwise. The type must stay below getViewTypeCount,
        // which is 2, because Android lists require types from 0 to count minus one.
        if (((ReceivedChipsItem) this.items.get(i)).confirmed) {
            return 1;
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final int getViewTypeCount() {
        return 2;
    }

    @Override // android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        ReceivedChipsItem item = (ReceivedChipsItem) this.items.get(i);
        if (!item.processing && !item.confirmed) {
            return true;
        }
        return false;
    }

    @Override
    public final void bindView(View view, int i, Object obj) {
        ReceivedChipsItem item = (ReceivedChipsItem) obj;
        // Row visibility follows whether sendChipsService has been set.
        ViewUtils.setVisibleOrInvisible(view, this.sendChipsService != null);
        ViewUtils.setTextById(view, R.id.name, item.sender.name);
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        avatarView.setImageService(this.imageService);
        avatarView.setUserProfileService(this.userProfileService);
        avatarView.setUserId(item.sender.userId);
        int i2 = R.id.divider;
        boolean z = false;
        // The divider appears only between rows: with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        if (i + 1 < this.items.size()) {
            z = true;
        }
        View findViewById = view.findViewById(i2);
        // A layout without a divider view is left as is.
        if (findViewById != null) {
            ViewUtils.setVisibleOrInvisible(findViewById, z);
        }
        view.setTag(R.id.tag_value, item);
    }

    @Override
    public final View newView(LayoutInflater layoutInflater, int resource, ViewGroup viewGroup, int position) {
        // The layout is chosen from getItemViewType for the position, which keeps the layout and
        // the view type in step.
        return layoutInflater.inflate(getItemViewType(position) == 1 ? R.layout.send_chips_received_chips_confirmed_list_row : R.layout.send_chips_received_chips_list_row, viewGroup, false);
    }
}
