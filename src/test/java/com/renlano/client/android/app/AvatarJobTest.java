/*
 * Drives the avatar flow under Robolectric from the lobby, through the profile screen, to the
 * avatar maker. A generated JPEG is fed back as the gallery's answer. The test then checks two
 * things: the server's account holds an image AVATAR_SIZE on each side, and a lobby built afresh
 * loads that image. Each screen is built from the intent the previous click started, fetched by
 * its action with next.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.activities.PickImageChooserDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Avatars: a picture picked from the gallery becomes the user's avatar at the stand-in server's photo
 * service, and the avatar views show it.
 */
public class AvatarJobTest extends JobTest {

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatarTheLobbyShows() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        lobby.findViewById(R.id.userInfoFrame).performClick();
        // The click on the user frame starts no screen here. The test takes the intent it produced
        // by action and builds the profile from it, and does the same for the maker.
        Activity profile = open(next("ACTION_USER_PROFILE"));
        profile.findViewById(R.id.btnChangeAvatar).performClick();
        MakeAvatarActivity maker = (MakeAvatarActivity) open(next(MakeAvatarActivity.class.getName()));

        // the chooser's gallery row; the gallery hands back a picture's address
        PickImageChooserDialogFragment chooser = (PickImageChooserDialogFragment) maker.getFragmentManager().findFragmentByTag("pick_image_chooser");
        ListView rows = chooser.listView;
        // Row 1 is the gallery row. performItemClick is given that row's child view, position and
        // adapter id, so the chooser's listener sees a real row click.
        rows.performItemClick(rows.getChildAt(1), 1, rows.getAdapter().getItemId(1));
        // The intent is kept because receiveResult must get this same intent to route the
        // gallery's answer back to the maker.
        Intent pick = next(Intent.ACTION_GET_CONTENT);
        // The picture is 400 by 300, not square. The size checks below then show that the maker's
        // output, not the input, sets the kept avatar's dimensions.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The supplier builds a new stream on each call, so every read of the uri starts at the
        // first byte of the same JPEG.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        // RESULT_OK with the uri as data is what the maker receives from a gallery pick.
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // The upload runs off the main thread. The toast and the account's avatar are asserted
        // only after the maker finishes.
        waitFor(maker::isFinishing);
        assertEquals(app.getString(R.string.make_avatar_uploaded), ShadowToast.getTextOfLatestToast());
        // The bytes asserted are those the server's account holds, not anything the client cached.
        byte[] avatar = guest().avatar;
        Bitmap kept = android.graphics.BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        assertEquals(MakeAvatarActivity.AVATAR_SIZE, kept.getWidth());
        assertEquals(MakeAvatarActivity.AVATAR_SIZE, kept.getHeight());

        // the lobby's avatar, shown again, is the new one
        GammonLobbyActivity again = (GammonLobbyActivity) Robolectric.buildActivity(GammonLobbyActivity.class,
                new Intent(app.getPackageName() + ".ACTION_SHOW_LOBBY")).setup().get();
        // The lobby is built anew from its show action, so its avatar is loaded again and not
        // taken from the first lobby's views.
        AvatarView shown = again.findViewById(R.id.avatar);
        // The image is null until the view's load completes.
        waitFor(() -> shown.image != null);
        assertEquals(MakeAvatarActivity.AVATAR_SIZE, shown.image.getWidth());
    }
}
