package unnamed;

import androidx.collection.SparseArrayCompat;
import com.renlano.client.android.app.AppService;

/**
 * The player statistics service (id 18).
 */
public final class StatisticsService extends ServiceModule {

    /** statistics received, by user */
    public SparseArrayCompat statistics;
    public StatisticsManager statisticsManager;
    /** statistics requests under way */
    public CachedLoader statisticsRequests;

    public StatisticsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
