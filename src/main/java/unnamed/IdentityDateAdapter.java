package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.c {
    /**
     * Returns the very Date instance it receives; nothing is copied.
     */
    @Override
    public final Date c(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class cls) {
        super(cls);
    }
}
