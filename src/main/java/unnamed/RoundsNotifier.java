/*
 * Runs one of several tasks, picked by the action code, on the objects passed as target and
 * argument; each branch casts both to the types it expects, so a code must be paired with matching
 * objects. The tasks include a registration-failure toast, filling player slots, binding
 * tournament results, requesting composite rounds, applying career data, syncing the device time
 * zone, starting a text animation, resolving a service version and evaluating a web view script.
 * Construction only stores the three values; all work happens in run, on whatever thread executes
 * it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.views.SizeAdjustingTextView;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RoundsNotifier implements Runnable {
    /**
     * Selects the branch in run; codes 6 and 7 return without work, and any code without its own
     * case, including 11, evaluates a script.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public RoundsNotifier(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Action 11 has no case of its own, so run takes the default branch and evaluates script in
     * webView; omidBridge is not stored.
     */
    public RoundsNotifier(OmidBridge omidBridge, WebView webView, String script) {
        this.action = 11;
        this.target = webView;
        this.argument = script;
    }

    /**
     * The text view goes into argument and the animator set into target, the reverse of the
     * parameter order, as case 9 expects.
     */
    public RoundsNotifier(TextView textView, AnimatorSet animatorSet) {
        this.action = 9;
        this.argument = textView;
        this.target = animatorSet;
    }

    public final void run() {
        int i = 0;
        switch (this.action) {
            case 0:
                RegistrationActivityCallback callback = (RegistrationActivityCallback) this.target;
                // Skips both the toast and finish when the activity is no longer active, so a late
                // callback has no effect.
                if (callback.activity.isActive()) {
                    Context context = callback.activity;
                    UiUtils.makeToast(context, context.getString(R.string.tournament_registration_progress_registration_failed_toast, (String) this.argument), 1).show();
                    callback.activity.finish();
                    return;
                }
                return;
            case 1:
                IMemberInfo memberInfo = (IMemberInfo) this.argument;
                RegistrationProgressHandler registrationProgressHandler = (RegistrationProgressHandler) this.target;
                MemberInfoMessage freePlace;
                // Reuse the first empty place, otherwise append a new one.
                while (true) {
                    if (i >= ((PlayerAvatarAdapter) registrationProgressHandler.adapter).items.size()) {
                        freePlace = null;
                        break;
                    }
                    freePlace = (MemberInfoMessage) ((PlayerAvatarAdapter) registrationProgressHandler.adapter).items.get(i);
                    // A userId of 0 marks an empty slot; with ids 5, 0, 7 the item at index 1 is
                    // replaced, and with no zero the member is appended.
                    if (freePlace.userId == 0) {
                        break;
                    }
                    i++;
                }
                if (freePlace != null) {
                    ((PlayerAvatarAdapter) registrationProgressHandler.adapter).replace(freePlace, (MemberInfoMessage) memberInfo.message);
                    return;
                } else {
                    ((PlayerAvatarAdapter) registrationProgressHandler.adapter).add((MemberInfoMessage) memberInfo.message);
                    return;
                }
            case 2:
                TournamentResultDialog tournamentResultDialog = (TournamentResultDialog) ((ResultDialogCallback) this.target).dialog;
                if (tournamentResultDialog.isAlive()) {
                    ICareerTournamentData tournamentData = (ICareerTournamentData) this.argument;
                    // Only the first non-null data is kept; later deliveries to a dialog that
                    // already has data are ignored.
                    if (tournamentResultDialog.careerData == null && tournamentData != null) {
                        tournamentResultDialog.careerData = tournamentData;
                        int totalRounds = tournamentResultDialog.careerData.getTournament().tournamentInfo.totalRounds;
                        // Binding waits for the content view; when it doesn't exist yet the data
                        // is only stored.
                        if (tournamentResultDialog.contentView != null && tournamentResultDialog.careerData != null) {
                            tournamentResultDialog.bindCareerData(tournamentResultDialog.contentView);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                String tournament = (String) this.argument;
                CompositeRoundsCache listenerRegistry2 = (CompositeRoundsCache) this.target;
                try {
                    TournamentNameQuery query = new TournamentNameQuery(2);
                    int typeId = listenerRegistry2.typeId;
                    // Each has flag is set next to its value so the query carries the cache's type
                    // and tournament ids and the given name.
                    query.hasTypeId = true;
                    query.typeId = typeId;
                    int tournamentId = listenerRegistry2.tournamentId;
                    query.hasTournamentId = true;
                    query.tournamentId = tournamentId;
                    query.hasName = true;
                    query.name = tournament;
                    TournamentServiceImpl service = (TournamentServiceImpl) listenerRegistry2.service;
                    TournamentMessage request = new TournamentMessage();
                    request.hasRoundsQuery = true;
                    request.roundsQuery = query;
                    // The response is handled by a CompositeHelper wrapping this runnable; the
                    // tournament is marked only after the request call returns, so a
                    // ServiceException leaves it unmarked and only logs a warning.
                    service.requestAndProcess(request, CompositeRoundsResponse.class, new CompositeHelper(this));
                    listenerRegistry2.markRequested(tournament);
                    return;
                } catch (ServiceException e) {
                    Log.w("oa4", "Can't request the list of Composite tournament rounds");
                    return;
                }
            case 4:
                CareerLevelRequest careerRequest = (CareerLevelRequest) this.target;
                IUserCareerResponse response = (IUserCareerResponse) this.argument;
                // Drops the response if the view now shows a different user than the one
                // requested, so a stale reply can't overwrite it.
                if (careerRequest.view.userId == careerRequest.userId) {
                    careerRequest.view.setCareer(response);
                    return;
                }
                return;
            case 5:
                UserProfileService nickUtils = (UserProfileService) this.target;
                AccountInfo accountInfo = (AccountInfo) this.argument;
                // getRawOffset excludes daylight saving; e.g. 10800000 ms gives 180 minutes. The
                // change is sent when no offset is stored or it differs, and a RemoteException is
                // swallowed.
                if (!accountInfo.hasTimezoneOffset || accountInfo.timezoneOffset != (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset())) {
                    try {
                        int offsetMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset());
                        ((AuthService2) nickUtils.getBinder()).changeTimeZone(offsetMinutes);
                        return;
                    } catch (RemoteException e2) {
                        return;
                    }
                } else {
                    return;
                }
            case 6:
            case 7:
                return;
            case 8:
                ((ViewCallback) this.target).handleView((View) this.argument);
                return;
            case 9:
                TextView view = (TextView) this.argument;
                view.setVisibility(View.VISIBLE);
                ((SizeAdjustingTextView) view).setMinTextSize((float) view.getTextSize());
                ((AnimatorSet) this.target).start();
                return;
            case 10:
                IgniteServiceAuthenticator authenticationComponent = (IgniteServiceAuthenticator) this.target;
                Flag version;
                // Falls back to an empty version when not connected or when resolving fails.
                resolve:
                {
                    if (authenticationComponent.isConnected()) {
                        try {
                            version = VersionParser.parse(new JSONObject(authenticationComponent.service.version()));
                            // Breaking out of the labelled block skips the empty-version fallback
                            // below.
                            break resolve;
                        } catch (Exception e3) {
                            ErrorReporter.getInstance().report(e3);
                            String str = "%s: resolveIgniteServiceVersion : unable to resolve version : %s";
                            LogUtils.warn(str, "IgniteAuthenticationComponent", e3.toString());
                        }
                    }
                    version = new Flag(false, "");
                }
                authenticationComponent.serviceVersion = version;
                // The argument callback is posted to the main thread in every outcome, after
                // serviceVersion is assigned, so it can read the result.
                new Handler(Looper.getMainLooper()).post((Runnable) this.argument);
                return;
            default:
                // Covers action 11 and any other code without a case.
                OmidBridge.evaluateScript((WebView) this.target, (String) this.argument);
                return;
        }
    }
}
