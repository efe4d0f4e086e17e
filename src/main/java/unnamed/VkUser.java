/*
 * Immutable VK user profile built either from the SDK's full user DTO or from a JSON object.
 * toString gives a one-line dump of all seven fields.
 */
package unnamed;

import com.vk.sdk.api.users.dto.UsersUserFull;

import org.json.JSONException;
import org.json.JSONObject;

public final class VkUser {
    public final String deactivated;
    public final String firstName;
    public final String lastName;
    public final String photoUrl;
    /**
     * Raw sex code from the source; 0 when the DTO carries none.
     */
    public final int sex;
    public final String birthDate;
    /**
     * -1 when built from a DTO without an id; 0 when built from JSON lacking "id", since optLong
     * defaults to 0.
     */
    public final long userId;

    public VkUser(long userId, String firstName, String lastName, String photoUrl, int sex, String birthDate, String deactivated) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photoUrl = photoUrl;
        this.sex = sex;
        this.birthDate = birthDate;
        this.deactivated = deactivated;
    }

    public static VkUser fromFull(UsersUserFull usersUserFull) {
        // A missing id becomes -1 and a missing sex becomes 0; the string fields take whatever the
        // DTO returns, including null.
        long j = -1;
        if (usersUserFull.getId() != null) {
            j = usersUserFull.getId().getValue();
        }
        int i = 0;
        if (usersUserFull.getSex() != null) {
            i = usersUserFull.getSex().getValue();
        }
        return new VkUser(j, usersUserFull.getFirstName(), usersUserFull.getLastName(), usersUserFull.getPhoto200(), i, usersUserFull.getBdate(), usersUserFull.getDeactivated());
    }

    public static VkUser fromJson(JSONObject jSONObject) throws JSONException {
        // Only "sex" is required: getInt throws JSONException when it is absent or not convertible
        // to an int, while the opt calls fall back to defaults for missing keys.
        return new VkUser(jSONObject.optLong("id"), jSONObject.optString("first_name"), jSONObject.optString("last_name"), jSONObject.optString("photo_200"), jSONObject.getInt("sex"), jSONObject.optString("bdate"), jSONObject.optString("deactivated"));
    }

    @Override
    public final String toString() {
        // The label reads VKUser and the birth date prints as bdate; deactivated is printed
        // unquoted, and a null field prints as null.
        StringBuilder sb = new StringBuilder("VKUser{id=");
        sb.append(this.userId);
        sb.append(", firstName='");
        sb.append(this.firstName);
        sb.append('\'');
        sb.append(", lastName='");
        sb.append(this.lastName);
        sb.append('\'');
        sb.append(", photo='");
        sb.append(this.photoUrl);
        sb.append('\'');
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", bdate='");
        sb.append(this.birthDate);
        sb.append('\'');
        sb.append(", deactivated=");
        sb.append(this.deactivated);
        sb.append('}');
        return sb.toString();
    }
}
