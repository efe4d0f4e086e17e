/*
 * Runs a picture through three steps: obtain, shape and upload. onCreate shows the
 * camera-or-gallery chooser; the chooser calls back through makeAvatarActivity. onActivityResult
 * takes a camera thumbnail or decodes a gallery image, toAvatar cuts the centred square and
 * shrinks it to at most 256 pixels as JPEG, and upload sends the bytes from a worker thread. Every
 * path ends in finish(), either directly or through uploadDone.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ImageService;
import unnamed.UiUtils;

/**
 * Makes the user's profile picture: asks for camera or gallery, cuts the middle square of the
 * picture, scales it down and uploads it to the photo service.
 */
public class MakeAvatarActivity extends BaseAppServiceActivity {

    /**
     * The request code for the gallery picker started by pickFromGallery.
     */
    public static final int REQUEST_GALLERY = 1;
    /** the request code PickImageChooserDialogFragment starts the camera with */
    public static final int REQUEST_CAMERA = 2;
    /** side of the uploaded picture, in pixels */
    public static final int AVATAR_SIZE = 256;

    /** takes a photo and returns it (a small one, in the result's "data" extra) */
    public Intent cameraIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is only built here; the chooser starts it with REQUEST_CAMERA.
        cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PickImageChooserDialogFragment chooser =
                (PickImageChooserDialogFragment) getFragmentManager().findFragmentByTag("pick_image_chooser");
        // The chooser is shown only on a first start; after recreation the fragment manager brings
        // back the existing one.
        if (chooser == null && savedInstanceState == null) {
            chooser = new PickImageChooserDialogFragment();
            chooser.show(getFragmentManager(), "pick_image_chooser");
        }
        // a re-created chooser gets this activity again
        if (chooser != null) {
            chooser.makeAvatarActivity = this;
        }
    }

    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class.
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) {
            return;
        }
        Bitmap picture = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAMERA) {
                Bundle extras = data.getExtras();
                // The camera's "data" extra is a small bitmap, so it is used without decode.
                picture = extras == null ? null : (Bitmap) extras.get("data");
            } else if (data.getData() != null) {
                picture = decode(data.getData());
            }
        }
        if (picture == null) {
            // cancelled, or nothing readable came back
            finish();
            return;
        }
        // The picture is cropped and encoded on the UI thread; only the upload runs off it.
        upload(toAvatar(picture));
    }

    /** The picture, read at no more than about twice the avatar's size; null if unreadable. */
    public final Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the size into outWidth and outHeight and builds no
            // bitmap.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The shorter side is the one that matters, because only the centred square is kept
            // later.
            int side = Math.min(bounds.outWidth, bounds.outHeight);
            // halves while the halved picture is still at least twice the avatar
            while (side / (options.inSampleSize * 2) >= AVATAR_SIZE * 2) {
                options.inSampleSize *= 2;
            }
            // The stream is opened a second time, because the first one was read to its end.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.w("MakeAvatarActivity", "Can't read the picture " + uri, e);
            return null;
        }
    }

    /** The middle square of the picture, at most AVATAR_SIZE wide, as JPEG bytes. */
    public static byte[] toAvatar(Bitmap picture) {
        int side = Math.min(picture.getWidth(), picture.getHeight());
        // For 1500x1000, side is 1000, and the crop starts at x = 250, y = 0.
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                (picture.getHeight() - side) / 2, side, side);
        // A square smaller than 256 is kept at its size and never scaled up.
        if (side > AVATAR_SIZE) {
            square = Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG is written at quality 90.
        square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Sends the picture in the background, tells the user how it went and closes the screen. */
    public final void upload(final byte[] avatar) {
        final ImageService imageService;
        try {
            // A missing service and a failed call both end as a failed upload.
            imageService = appService == null ? null : appService.getImageService();
        } catch (RemoteException e) {
            uploadDone(false);
            return;
        }
        if (imageService == null) {
            uploadDone(false);
            return;
        }
        // The remote upload runs on its own thread, off the UI thread; only the result goes back
        // to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean sent;
                try {
                    imageService.uploadImageBytes(avatar);
                    sent = true;
                } catch (RemoteException e) {
                    sent = false;
                }
                final boolean result = sent;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadDone(result);
                    }
                });
            }
        }, "MakeAvatarUpload").start();
    }

    /**
     * Closes the screen whatever the outcome, after showing the success or failure toast.
     */
    public final void uploadDone(boolean sent) {
        UiUtils.makeToast(this, sent ? R.string.make_avatar_uploaded : R.string.make_avatar_upload_failed,
                Toast.LENGTH_SHORT).show();
        finish();
    }
}
