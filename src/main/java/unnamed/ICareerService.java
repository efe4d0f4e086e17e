/*
 * Binder interface for career features: leagues, career tournaments, the user's career and the
 * level bonuses table. Every call can throw RemoteException. League, tournament and career events
 * each have a listener add/remove pair.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.ILeagueTypesResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

public interface ICareerService extends IInterface {

	/**
	 * League types are requested per currency id.
	 */
	public ILeagueTypesResponse getLeagueTypes(int currencyId) throws RemoteException;

	/**
	 * Returns the user's league for one league type; the enroll flag is passed along with the
	 * query.
	 */
	public IUserLeagueResponse getUserLeague(int leagueTypeId, boolean enroll) throws RemoteException;

	/** The user's league of the last week, with its final standings. */
	public IUserLeagueResponse getPrevWeekLeague(int leagueTypeId) throws RemoteException;

	/**
	 * Pickup is addressed by league type id, the same key used by getUserLeague and
	 * getPrevWeekLeague.
	 */
	public IUserLeagueAwardPickupResponse pickupLeagueAward(int leagueTypeId) throws RemoteException;

	public void addLeagueListener(LeagueListener listener) throws RemoteException;

	public void removeLeagueListener(LeagueListener listener) throws RemoteException;

	/**
	 * getTournamentData and getTournamentInfo both take a tournament id and return the same type.
	 */
	public ICareerTournamentData getTournamentData(String tournamentId) throws RemoteException;

	public ICareerTournamentData getTournamentInfo(String tournamentId) throws RemoteException;

	public void addTournamentListener(CareerTournamentListener listener) throws RemoteException;

	public void removeTournamentListener(CareerTournamentListener listener) throws RemoteException;

	/**
	 * offset and limit page through the season top of one tournament; selfIncluded is sent with
	 * the page request.
	 */
	public ICareerTournamentUserSeasonTopResponse getTournamentSeasonTop(int offset, int limit, String tournamentId, boolean selfIncluded) throws RemoteException;

	public ICareerTournamentUserSeasonAwardPickupResponse pickupTournamentSeasonAward(String tournamentId) throws RemoteException;

	/**
	 * Career lookup by a long id, with int flags and a boolean passed through.
	 */
	public IUserCareerResponse getUserCareer(long id, int flags, boolean inc) throws RemoteException;

	public ICareerLevelBonusesTableResponse getLevelBonusesTable() throws RemoteException;

	public void addCareerListener(CareerListener listener) throws RemoteException;

	/**
	 * Unlike the other remove methods here, this one takes an extra boolean.
	 */
	public void removeCareerListener(CareerListener listener, boolean inc) throws RemoteException;

}
