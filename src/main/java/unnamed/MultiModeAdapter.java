/*
 * List adapter whose mode, fixed by the chosen constructor, decides how rows are built and bound.
 * The public fields source and resId change meaning with the mode, and bindView casts source to
 * whatever the current mode expects. Mode 2 reports two view types and inflates a separate layout
 * for awards with no count. Modes 0 and 1 leave view types to the base class, and mode 1 also uses
 * the base class to create views.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ImageServiceView;

/**
 * Adapter with several modes, chosen by the constructor.
 *
 * | Mode | Items                 |
 * |------|-----------------------|
 * | 0    | Images                |
 * | 1    | Rate app emotions     |
 * | 2    | Awards                |
 */
public final class MultiModeAdapter extends EmptyViewAdapter
{
    /**
     * Mode 0 uses resId as the image resource when source is null. Mode 1 uses it as the selected
     * position. Mode 2 uses it as the layout for awards whose count is zero or less.
     */
    public int resId;
    /**
     * bindView and newView read this as a Drawable in mode 0, a ChatManager in mode 1 and an
     * ImageService in mode 2.
     */
    public Object source;
    public final int mode;

    /**
     * Mode 1 starts with resId at 0, so the first row is selected until resId is changed.
     */
    public MultiModeAdapter(Context context, int resource) {
        super(context, resource);
        this.mode = 1;
    }

    @Override
    public final int getItemViewType(int position)
    {
        switch (mode) {
            case 2:
                // Awards with a positive count get type 0 and all others get type 1. These match
                // the two types from getViewTypeCount, so recycled rows keep the right layout.
                return (((AwardItem) super.items.get(position)).count > 0) ? 0 : 1;
            case 0:
            case 1:
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final int getViewTypeCount()
    {
        switch (mode) {
            case 2:
                return 2;
            case 0:
            case 1:
            default:
                return super.getViewTypeCount();
        }
    }

    @Override
    public final void bindView(View view, int position, Object o)
    {
        switch (mode) {
            case 0:
                // Only the last item gets the color filter. Other rows clear it, because a
                // recycled view may still carry the filter from an earlier last position.
                if (position == items.size() - 1) {
                    ((ImageView) view).setColorFilter(-2130706688);
                } else {
                    ((ImageView) view).clearColorFilter();
                }
                break;
            case 1:
                EmotionItem object = (EmotionItem)o;
                boolean selected;
                // Only the row whose position equals resId shows the selector.
                if (position == resId) {
                    selected = true;
                } else {
                    selected = false;
                }

                View selector = view.findViewById(R.id.selector);
                if (selector != null) {
                    ViewUtils.setVisibleOrGone(selector, selected);
                }
                // The background resource comes from ChatManager, looked up by the item's index in
                // the RATE_APP_EMOTIONS set.
                view.findViewById(R.id.emotion).setBackgroundResource(((ChatManager)source).getResourceId("RATE_APP_EMOTIONS", object.index));
                break;
            default:
                AwardItem item = (AwardItem)o;
                ViewUtils.setTextById(view, R.id.name, item.award.name.toUpperCase());
                ImageServiceView icon = view.findViewById(R.id.awardImage);
                icon.setImageService((ImageService)source);
                icon.setImageId(item.award.imageId);
                TextView counter = view.findViewById(R.id.awardsCount);
                if (counter != null) {
                    // The counter appears only for counts above one, so a single award shows no
                    // number.
                    boolean showCount = item.count > 1;
                    ViewUtils.setVisibleOrGone(counter, showCount);
                    if (showCount) {
                        counter.setText(String.valueOf(item.count));
                    }
                }
                break;
        }
    }

    @Override
    public View newView(android.view.LayoutInflater inflater, int resource, ViewGroup viewgroup, int pos)
    {
        switch (mode) {
            case 0:
                ImageView view = new ImageView(super.context);
                // Width fills the parent and height wraps the content; adjustViewBounds then keeps
                // the image's aspect ratio.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.width = -1;
                params.height = -2;
                view.setLayoutParams(params);
                view.setAdjustViewBounds(true);
                Object obj = source;
                if (obj != null) {
                    view.setImageDrawable((Drawable)obj);
                } else {
                    view.setImageResource(resId);
                }
                return view;

            case 2:
                // Type 1 rows (count zero or less) inflate resId, and all other rows inflate the
                // resource passed in.
                return inflater.inflate(getItemViewType(pos) == 1 ? resId : resource, viewgroup, false);

            default:
                return super.newView(inflater, resource, viewgroup, pos);
        }
    }

    /**
     * In mode 0, source holds the drawable and resId the fallback image resource.
     */
    public MultiModeAdapter(CheckersLayout checkersLayout, final Context context, Drawable drawable, int resourceId) {
        super(context);
        this.mode = 0;
        this.source = drawable;
        this.resId =  resourceId;
    }

    /**
     * In mode 2, resId is the layout for awards without a positive count. bindView reads source as
     * the ImageService for award icons.
     */
    public MultiModeAdapter(final Activity activity, final int layout, int resId) {
        super(activity, layout);
        this.mode = 2;
        this.resId = resId;
    }
}
