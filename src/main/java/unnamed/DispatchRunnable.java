/*
 * Runs one of many actions through a single Runnable type, choosing the action by the id given at
 * construction and applying it to the target object. Each case casts the target to the type that
 * case expects. Ids 0 through 28 have their own cases, and any other id falls to the default
 * branch. Case 0 reconciles the locally held game tables with the server's list, and case 25 logs
 * out from the login screen. The remaining cases forward to one method of a library or view
 * object. A target whose type does not match the id fails with ClassCastException when run.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.room.InvalidationTracker;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.I2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.renlarix.sdk.internal.IntervalTaskRunner;
import com.renlano.client.android.app.activities.LoginProgressActivity;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class DispatchRunnable implements Runnable {
	/**
	 * Selects the branch in run and must agree with the type of target, because every case casts
	 * without checking.
	 */
	public final int id;
	public final Object target;

	@Override
	public final void run() {
	Object obj = this.target;
		int i = this.id;
		switch (i) {
			case 0:
				// Case 0 keeps each local table that the server still lists for this player and
				// removes the rest, then joins every listed table as a spectator.
				GameTableController gameTableController = (GameTableController) obj;
				TableManager tableManager = gameTableController.tableManager;
				int gameId = gameTableController.getApp().getGameModuleId();
				try {
					// Asks the service for the ids of the tables this player has in the current
					// game module. A null result makes every local table count as absent, so each
					// one is removed.
					long[] activeTableIds = ((GameActionsService) gameTableController.getService()).getPlayerTableIds(gameId, gameTableController.getUserInfo().userId);
					List tables = Arrays.asList(tableManager.dataSource.tables);
					// Iterating by index lets each table's position be compared with its recorded
					// activeTableIndex.
					for (int index = 0; index < tables.size(); index++) {
						Table table = (Table) tables.get(index);
						if (table != null) {
							long tableId = table.tableId;
							// Linear search in which -1 means the id is absent. Example: ids {7,
							// 9} and tableId 9 give foundIndex 1, so the table is rejoined.
							int foundIndex = -1;
							if (activeTableIds != null) {
								int k = 0;
								while (true) {
									if (k >= activeTableIds.length) {
										break;
									} else if (activeTableIds[k] == tableId) {
										foundIndex = k;
										break;
									} else {
										k++;
									}
								}
							}
							if (foundIndex == -1) {
								tableManager.removeTable(tableId);
							} else {
								// A mismatch between the stored index and the list position is
								// only reported through trackEvent; the table is still rejoined.
								if (table.activeTableIndex != index) {
									gameTableController.trackEvent("gameservice", "rejoin_table", "Active table index is wrong: " + table.activeTableIndex + " != " + index);
								}
								gameTableController.rejoinTable(table);
							}
						}
					}
					// Every server-listed id is passed to joinAsSpectator, including ids that were
					// just rejoined above.
					if (activeTableIds != null) {
						for (long activeTableId : activeTableIds) {
							gameTableController.joinAsSpectator(activeTableId, -1, true, false);
						}
					}
				} catch (RemoteException e) {
				}
				return;
			case 1:
				((GoogleAdvertisingClientInfo) obj).fetchGAIDandTrackingEnabled();
				return;
			case 2:
				((GoogleAccountHelper) obj).setSignedIn(true);
				return;
			case 3:
				((HlsSampleStreamWrapper.Callback) obj).onPrepared();
				return;
			case 4:
				// The callback type is package-private in exoplayer2: its method is reached by name.
				PrivateCall.call(PrivateCall.type("com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper$Callback"), "onPrepared", obj, new Class<?>[0]);
				return;
			case 5:
				((androidx.media3.exoplayer.hls.HlsSampleStreamWrapper.Callback) obj).onPrepared();
				return;
			case 6:
				HyBidEndCardView.e((HyBidEndCardView) obj);
				return;
			case 7:
				I2.a((ArrayList) obj);
				return;
			case 8:
				// Case 8 clears the pending flag first, then hands the view and an
				// AnimationCallback built on the helper to Objects.onNotNull.
				VastViewAnimator viewAnimator = (VastViewAnimator) obj;
				viewAnimator.animationPending = false;
				VastElementView view = viewAnimator.getView();
				AnimationHelper animationHelper = viewAnimator.animationHelper;
				// getClass() throws NullPointerException here if the helper is null, before any
				// callback is built.
				animationHelper.getClass();
				com.smaato.sdk.core.util.Objects.onNotNull(view, new AnimationCallback(animationHelper, 7));
				return;
			case 9:
				// Case 9 cancels both the pending timeout and the pending retry of the request
				// client.
				RequestClient requestClient = (RequestClient) obj;
				requestClient.pendingTimeout.cancel();
				requestClient.pendingRetry.cancel();
				return;
			case 10:
				InMobiAudio.a((InMobiAudio) obj);
				return;
			case 11:
				InMobiUnifiedIdService.a((InMobiUserDataModel) obj);
				return;
			case 12:
				InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) obj);
				return;
			case 13:
				InternalAd.a((InternalAd) obj);
				return;
			case 14:
				InternalGAMAd.d((InternalGAMAd) obj);
				return;
			case 15:
				((InterstitialAdActivity) obj).finish();
				return;
			case 16:
				// Case 16 passes the close button with ViewCallback(29) to Objects.onNotNull,
				// while case 17 triggers the close action directly.
				com.smaato.sdk.core.util.Objects.onNotNull(((InterstitialCloseTask) obj).adView.closeButton, new ViewCallback(29));
				return;
			case 17:
				((InterstitialCloseTask) obj).adView.onCloseClicked();
				return;
			case 18:
				InterstitialAdBaseDelegate.l((InterstitialAdBaseDelegate) obj);
				return;
			case 19:
				((InterstitialCsmAdLoader) obj).loadAd();
				return;
			case 20:
				IntervalTaskRunner.a((IntervalTaskRunner) obj);
				return;
			case 21:
				// Reaches onAutoCloseCallback by name through PrivateCall, as case 4 does.
				PrivateCall.call(InvalidationTracker.class, "onAutoCloseCallback", (InvalidationTracker) obj, new Class<?>[0]);
				return;
			case 22:
				LevelPlayNativeAd.c((LevelPlayNativeAd) obj);
				return;
			case 23:
				((LocationAwareGdprImpl) obj).checkConsentCountry();
				return;
			case 24:
				((LocationAwareLgpdImpl) obj).checkConsentCountry();
				return;
			case 25:
				LoginProgressActivity loginProgressActivity = (LoginProgressActivity) obj;
				int progressState = LoginProgressActivity.progressState;
				// getClass() throws NullPointerException here if the activity is null, before
				// anything is logged.
				loginProgressActivity.getClass();
				try {
					Log.d("LoginProgressActivity", "logout from server");
					// Disconnects the client connection before logging out of the app service. A
					// RemoteException from either call ends the case with nothing further done.
					loginProgressActivity.appService.getClientConnection().disconnect();
					loginProgressActivity.appService.logout();
				} catch (RemoteException e) {
				}
				return;
			case 26:
				MRAIDInterstitial.k0((MRAIDInterstitial) obj);
				return;
			case 27:
				MaxAdPlacer.c((MaxAdPlacer) obj);
				return;
			case 28:
				MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) obj);
				return;
			// Any id above 28, and any negative id, arrives here.
			default:
				MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) obj);
				return;
		}
	}

	/**
	 * Only stores the target and id; nothing runs until run() is called.
	 */
	public DispatchRunnable(Object obj, int i) {
		this.id = i;
		this.target = obj;
	}
}
