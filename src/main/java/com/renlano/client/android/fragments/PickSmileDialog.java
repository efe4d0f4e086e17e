/*
 * Builds a dialog with a grid of smile names from the application's registry. It passes the tapped
 * name to smileListener, which the opening chat supplies through the constructor. Every tap also
 * closes the dialog.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.ChatManager;
import unnamed.PlayerAvatarAdapter;

/**
 * A grid of the application's smiles; the one tapped goes to the chat that opened the picker.
 */
public class PickSmileDialog extends DialogFragment implements AdapterView.OnItemClickListener {

    /** the chat's smile handler: puts the smile into the message or sends it */
    public ChatManager smileListener;

    /** For the system's re-creation of the fragment; a re-created picker closes on a tap. */
    public PickSmileDialog() {
    }

    public PickSmileDialog(ChatManager smileListener) {
        this.smileListener = smileListener;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        // Inflated without a parent because the view becomes the dialog's content below.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.pick_smile, null);

        // The application's resource registry knows the smiles: their names in the "smiles" group.
        ChatManager registry = ((BaseApplication) getActivity().getApplication()).getServiceManager();
        // view type 3: rows are smile names drawn from the registry
        PlayerAvatarAdapter adapter = new PlayerAvatarAdapter(getActivity(), R.layout.pick_smile_row, 3);
        // The same registry also serves as the adapter's image source.
        adapter.imageService = registry;
        // If the application has no registry, or the registry has no "smiles" entry, the grid
        // stays empty.
        if (registry != null && registry.enumValues.get("smiles") != null) {
            adapter.addAll((List) registry.enumValues.get("smiles"));
        }

        GridView grid = (GridView) root.findViewById(R.id.smilesGrid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);

        dialog.setTitle(R.string.chat_pick_smile);
        dialog.setContentView(root);
        // Touching outside the dialog closes it without a pick.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (smileListener != null) {
            // Each grid item is the smile's name as a String.
            smileListener.onSmileSelected((String) parent.getItemAtPosition(position));
        }
        dismiss();
    }
}
