/*
 * Binds purchased-avatar records into two kinds of row. Records with a non-null proto show a
 * server image and a formatted cost; the others show a placeholder drawable loaded through
 * Picasso. getItemViewType picks the kind for each position, newView inflates the matching layout
 * and bindView fills it, so all three must agree on the 0/1 split. The shared selected flag sets
 * the level of the current icon drawable on every bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.imageservice.IUserPurchasedAvatarInfo;
import com.renlano.client.android.views.ImageServiceView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class AvatarListAdapter extends EmptyViewAdapter {

    /**
     * Drawable resource id that Picasso loads into type-1 rows; it must be set before such a row
     * is bound.
     */
    public int placeholderId;
    public ImageService imageService;
    /**
     * Turned into a drawable level on each bind: true gives level 1, false gives level 0.
     */
    public boolean selected = false;

    @Override
    public final int getItemViewType(int position) {
        // Type 0 when the record carries a proto, otherwise type 1; the cast throws if items holds
        // anything other than IUserPurchasedAvatarInfo.
        return (((IUserPurchasedAvatarInfo) items.get(position)).proto != null) ? 0 : 1;
    }

    @Override
    public final int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return (0 and 1).
        return 2;
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        IUserPurchasedAvatarInfo info = (IUserPurchasedAvatarInfo) item;
        ImageServiceView iconView = view.findViewById(R.id.avatar);

        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // The level goes on whatever drawable the view holds before this bind sets a new
            // image, so a recycled row may get it on the previous image.
            icon.setLevel(selected ? 1 : 0);
        }

        if (getItemViewType(position) == 0) {
            Context context = this.context;
            Resources res = context.getResources();
            iconView.setImageService(imageService);
            iconView.setImageId(((AvatarInfo) info.proto).imageId);
            // The cost is formatted by StringUtils.formatAmount with 3 as its second argument and
            // then inserted into the cost string resource.
            ViewUtils.setTextById(view, R.id.cost,
                res.getString(R.string.buy_avatar_shop_avatar_cost, StringUtils.formatAmount(context, 3,
                ((AvatarInfo) info.proto).cost)));
        } else {
            RequestCreator creator = Picasso.get().load(placeholderId).fit();
            // Circle cropping is added only when the view's tag equals "circle"; any other tag,
            // including null, loads the image uncropped.
            if ("circle".equals(iconView.getTag())) {
                creator.transform(new CircleTransformation());
            }
            creator.into(iconView);
        }
    }

    @Override
    public final View newView(LayoutInflater inflater, int resource, ViewGroup root, int position) {
        return inflater.inflate((getItemViewType(position) == 0 ?
            R.layout.buy_avatar_list_row_from_server :
            R.layout.buy_avatar_list_row_refresh_from_social),
                root, false);
    }

    public AvatarListAdapter(Context context) {
        super(context);
    }
}
