// Stand-in for the VK SDK's full user record (not served by any registry): only the members this code calls.
package com.vk.sdk.api.users.dto;

import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.base.dto.BaseSex;

/**
 * The constructor stores all seven values as given, with no checks, and each getter returns its
 * value unchanged.
 */
public final class UsersUserFull {
    private final UserId id;
    private final String firstName;
    private final String lastName;
    private final String photo200;
    private final BaseSex sex;
    private final String bdate;
    private final String deactivated;

    public UsersUserFull(UserId id, String firstName, String lastName, String photo200, BaseSex sex, String bdate,
            String deactivated) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photo200 = photo200;
        this.sex = sex;
        this.bdate = bdate;
        this.deactivated = deactivated;
    }

    public UserId getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoto200() {
        return photo200;
    }

    public BaseSex getSex() {
        return sex;
    }

    public String getBdate() {
        return bdate;
    }

    public String getDeactivated() {
        return deactivated;
    }
}
