package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/** The one ad manager of the process: the ad networks and providers, and the resumed activity. */
public final class AdManager {
    private static AdManager instance;

    public final BaseApplication application;
    /** Ad network wrappers, each added once. */
    public final ArrayList networks = new ArrayList();
    public final ArrayList providers = new ArrayList();
    public boolean resumed;
    public Activity activity;

    private AdManager(BaseApplication application) {
        this.application = application;
    }

    public static synchronized AdManager getInstance(BaseApplication application) {
        if (instance == null)
            instance = new AdManager(application);
        return instance;
    }

    public final void attachActivity(Activity activity) {
        this.activity = activity;
    }
}
