/*
 * Date type for Gson's DefaultDateTypeAdapter whose deserialize returns the given java.util.Date
 * unchanged.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType {
    @Override
    public final Date deserialize(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class cls) {
        super(cls);
    }
}
