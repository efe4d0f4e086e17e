/*
 * Shows a two-item chooser, camera or gallery, as the image source for a new avatar, and passes
 * the choice to MakeAvatarActivity when the dialog closes. onCreate fills the adapter, onItemClick
 * records the choice as selectedOption and dismisses, and onDismiss acts on it. Any dismissal
 * without a recognised choice finishes the activity. Nothing happens on dismissal unless
 * makeAvatarActivity was set.
 */
package com.renlano.client.android.app.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.ChooserItem;
import unnamed.PhraseAdapter;

public class PickImageChooserDialogFragment extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * 0 means no choice, 1 the camera and 2 the gallery; onDismiss branches on these values.
     */
    public int selectedOption;
    public ListView listView;
    public PhraseAdapter adapter;
    public MakeAvatarActivity makeAvatarActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Style 0 is DialogFragment.STYLE_NORMAL, used here with the dialog theme.
        setStyle(0, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        // Reset on each create so that a dismissal without a tap (for example by back) counts as a
        // cancel.
        selectedOption = 0;

        adapter = new PhraseAdapter(getActivity(), R.layout.pick_image_chooser_dialog_items_list_row, 3);

        ArrayList<ChooserItem> items = new ArrayList<ChooserItem>();

        ChooserItem item = new ChooserItem();
        // onItemClick compares its id argument with these resource ids to pick the option.
        item.id = R.id.make_avatar_from_camera;
        item.iconResId = R.drawable.btn_camera;
        item.title = getString(R.string.make_avatar_from_camera);
        items.add(item);

        item = new ChooserItem();
        item.id = R.id.make_avatar_from_gallery;
        item.iconResId = R.drawable.btn_gallery;
        item.title = getString(R.string.make_avatar_from_gallery);
        items.add(item);

        adapter.setItems(items);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int style = R.style.Theme_Dialog;
        // An inflater from a ContextThemeWrapper applies the dialog style to the inflated list and
        // rows.
        LayoutInflater inflater =
                (LayoutInflater)(new ContextThemeWrapper(getActivity(), style)).
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // As with any non-null parent, inflate returns this FrameLayout wrapper with the layout
        // attached inside it.
        @SuppressLint("InflateParams") View root = inflater.inflate(R.layout.pick_image_chooser_dialog, new FrameLayout(getActivity()));

        listView = (ListView)root.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), style);
        builder.view = root;
        builder.setTitle(R.string.make_avatar_chooser_title);
        builder.listDialog = Boolean.TRUE;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (makeAvatarActivity != null) {
            // For example, a tap on the camera row sets 1, so the activity starts its cameraIntent
            // with request code 2; a tap on the gallery row (2) calls pickFromGallery.
            if (selectedOption == 1) {
                makeAvatarActivity.startActivityForResult(makeAvatarActivity.cameraIntent, 2);
            } else if (selectedOption == 2) {
                makeAvatarActivity.pickFromGallery();
            } else {
                // cancelled, exit activity
                makeAvatarActivity.finish();
            }
        }
    }

    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Any other row id leaves selectedOption unchanged, and if it is still 0 the dismissal
        // then finishes the activity.
        if (id == R.id.make_avatar_from_camera) {
            selectedOption = 1;
        } else if (id == R.id.make_avatar_from_gallery) {
            selectedOption = 2;
        }
        dismiss();
    }
}
