/*
 * A mutable holder with three public fields, each null until assigned.
 */
package unnamed;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * A user found by id: the account (id and the token a friend request names), the profile shown
 * for it and the image service its avatar is drawn through.
 */
public final class UserSearchResult {
    public AccountInfo account;
    public IUserProfile info;
    public ImageService image;
}
