/*
 * Background loader that gathers the data for the career level bonuses screen. It gets action
 * bonuses from one service, then the user's career info and the level bonus table from the career
 * service. Each request is wrapped on its own, so a RemoteException in one is logged and the
 * others still run, leaving only that field unfilled.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CareerLevelBonusesActivity;

public final class CareerLevelBonusesLoader extends BaseTaskLoader {
    public final AppService2 bonusService;
    public final ICareerService careerService;
    public final long userId;
    public final int levelId;

    public CareerLevelBonusesLoader(CareerLevelBonusesActivity careerLevelBonusesActivity, AppService2 bonusService, ICareerService careerService, long userId, int levelId) {
        super(careerLevelBonusesActivity);
        this.bonusService = bonusService;
        this.careerService = careerService;
        this.userId = userId;
        this.levelId = levelId;
    }

    @Override
    public final Object loadInBackground() {
        LevelBonusesData result = new LevelBonusesData();
        AppService2 appService2 = this.bonusService;
        // If either service is missing, no request is made and an unfilled LevelBonusesData is
        // returned, so the result is never null.
        if (appService2 != null) {
            ICareerService iCareerService = this.careerService;
            if (iCareerService != null) {
                try {
                    result.rangeBonuses = appService2.requestActionBonuses();
                } catch (RemoteException e) {
                    Log.e("CareerLevelBonusesActivity", "Can't request action bonuses", e);
                }
                try {
                    // The trailing true is passed the same way on every load.
                    result.levelInfo = iCareerService.getUserCareer(this.userId, this.levelId, true);
                } catch (RemoteException e) {
                    Log.e("CareerLevelBonusesActivity", "Can't request user career info", e);
                }
                try {
                    result.levelBonuses = iCareerService.getLevelBonusesTable();
                } catch (RemoteException e) {
                    Log.e("CareerLevelBonusesActivity", "Can't request career level bonuses", e);
                }
            }
        }
        return result;
    }
}
