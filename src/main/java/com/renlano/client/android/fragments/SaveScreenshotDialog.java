/*
 * Shows the bitmap in an alert dialog with Save and Share buttons. Both buttons call save first,
 * which inserts the image into MediaStore once and caches the resulting uri and title. Save then
 * toasts the title, Share sends the cached uri to a chooser, and a failed save toasts an error.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AlertDialogBuilder;
import unnamed.UiUtils;

/**
 * Shows a screenshot of the table and lets the user save it to the gallery or share it.
 */
public class SaveScreenshotDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /** the screenshot, set by whoever shows the dialog */
    public Bitmap bitmap;
    /** where the screenshot was saved; null until it is, so it is saved once */
    public Uri savedFile;
    /** the title it was saved under */
    public String savedName;
    public ImageView imageView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.save_screenshot_dialog, null);
        imageView = (ImageView) root.findViewById(R.id.screenshot);
        // bitmap must be set before the dialog is created; otherwise the preview is blank and both
        // buttons do nothing.
        imageView.setImageBitmap(bitmap);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.save_screenshot_dialog_title);
        builder.view = root;
        builder.setPositiveButton(R.string.save_screenshot_btn_save, this);
        builder.setNegativeButton(R.string.save_screenshot_btn_share, this);
        return builder.create();
    }

    @Override
    public final void onDestroyView() {
        // The view reference is dropped along with the view so the fragment does not keep it.
        imageView = null;
        super.onDestroyView();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = getActivity();
        if (activity == null || bitmap == null) {
            return;
        }
        // Save followed by Share reuses the one stored image instead of inserting a second copy.
        Uri uri = save(activity);
        if (uri == null) {
            UiUtils.makeToast(activity, R.string.save_screenshot_failed, Toast.LENGTH_SHORT).show();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            UiUtils.makeToast(activity, activity.getString(R.string.save_screenshot_saved, savedName), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the app picked in the chooser open the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.save_screenshot_btn_share)));
        }
    }

    /** Puts the screenshot into the gallery, once; null if that failed. */
    public final Uri save(Activity activity) {
        if (savedFile == null) {
            // The title is the local time down to the second, formatted with the US locale so the
            // digits stay ASCII.
            String name = "screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            try {
                String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, null);
                // insertImage returns null on failure; savedFile then stays null and the next tap
                // tries again.
                if (url != null) {
                    savedFile = Uri.parse(url);
                    savedName = name;
                }
            } catch (RuntimeException e) {
                // no storage, or no permission to write it
                Log.w("SaveScreenshotDialog", "Can't save the screenshot", e);
            }
        }
        return savedFile;
    }
}
