package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.standin.server.Account;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.LinkItem;
import unnamed.LinkType;

/**
 * Issue 9, linking a guest account with another platform's: the guest's own profile lists the platforms the
 * stand-in server can link; the sign-in stand-ins give no account, so the guest account stays as it was.
 */
public class AccountLinkingJobTest extends JobTest {

    @Test
    public void aSignInThatGivesNoAccountLeavesTheGuestAccountAsItWas() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        Account guest = guest();
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = open(next("ACTION_USER_PROFILE"));
        AccountLinkingFragment linking = (AccountLinkingFragment) profile.getFragmentManager().findFragmentByTag("ACCOUNT_LINKING_FRAGMENT");
        // the fragment asks for the links itself once the career service (26) gives its binder too
        if (linking.authLinks == null) {
            linking.requestPlatformAccountLinks();
        }
        // the server's links arrived: each platform can be tapped, none is linked yet
        waitFor(() -> linking.linkingAdapter.items[0].linked);
        for (LinkItem item : linking.linkingAdapter.items) {
            assertFalse(item.selected);
        }

        // Google's token can't be had (no account signed in): the linking says so
        linking.linksList.findViewHolderForAdapterPosition(linking.linkingAdapter.indexOf(LinkType.GOOGLE_PLAY)).itemView.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(profile.getString(R.string.operation_error), ShadowToast.getTextOfLatestToast());
        // VK's sign-in doesn't open here
        linking.linksList.findViewHolderForAdapterPosition(linking.linkingAdapter.indexOf(LinkType.VK)).itemView.performClick();

        assertTrue(guest.links.isEmpty());
        assertEquals(BaseApplication.AuthStrategy.GUEST, app.getAuthStrategy());
        assertEquals(guest.userId, app.getClientState().userId);
    }
}
