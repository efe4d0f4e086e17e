/*
 * Process-wide Android application object that, in onCreate, loads the default preferences,
 * replaces the stored server list when the bundled configuration version is newer, installs a
 * crash handler, and starts the analytics, social-login, advertising and billing libraries.
 * Afterwards it holds shared state and helpers for the rest of the client: preference-backed flags
 * and counters, a one-thread background executor, lazily read resource ids, and event logging to
 * Firebase, AppMetrica and AppsFlyer. Foreground state, reconnect status and music are linked:
 * setReconnect defers the reconnect screen while the app is in the background, and
 * setAppInForeground shows it on return and pauses or resumes music. Music plays only while
 * neither the dialog flag nor the background flag holds it. The preference-reading methods use
 * prefs, which is assigned in onCreate, so they need onCreate to have run first.
 */
package com.renlano.client.android.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.collection.LongSparseArray;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKPreferencesKeyValueStorage;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ApplicationInterface;
import unnamed.AppInitializer;
import unnamed.SessionTracker;
import unnamed.CrashHandler;
import unnamed.ErrorReporter;
import unnamed.AppodealNetworkWrapper;
import unnamed.PurchaseValidationListener;
import unnamed.ChatManager;
import unnamed.ContentObserverManager;
import unnamed.UiUtils;
import unnamed.SubscriptionValidationListener;
import unnamed.LogUtils;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.BillingClientHolder;
import unnamed.CareerInfo;
import unnamed.CallbackRunnable;
import unnamed.ActionDefinition;
import unnamed.GoogleAccountHelper;
import unnamed.BillingController;
import unnamed.IntentFactory;
import unnamed.VkConfig;
import unnamed.StringUtils2;
import unnamed.AdManager;
import unnamed.PaymentManager;
import unnamed.PrefsUtils;
import unnamed.ChatStateListener;

public class BaseApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener, ApplicationInterface {
    private static final String TAG = "BaseApplication";

	/**
	 * Assigned 0 in the static block below; shouldShowAvatarMotivationDialog uses it as the
	 * default launch count.
	 */
	public static final int DEFAULT_ID;

	private static final String IS_APP_RATED_SETTING = "settings_is_app_rated";

	private static final String SERVER_CONFIGURATION_VERSION_KEY = "SERVER_CONFIGURATION_VERSION_KEY";
	private static final String APP_LAUNCH_COUNTER = "key_settings_app_launch_counter";
	private static final String SHOW_AVATAR_MOTIVATION_DIALOG_CONSUMED = "key_settings_is_avatar_motivation_dialog_consumed";
	private static final String SHOW_AVATAR_MOTIVATION_DIALOG_SHOW_ATTEMPT = "key_settings_avatar_motivation_dialog_show_attempt";

	public boolean isMusicPausedByDialog;
	public boolean isMusicPausedByBackground;
	public MediaPlayer musicPlayer;
	public ActionDefinition soundSettings;
	public BaseActivity currentActivity;
    public ContentObserverManager contentObserverManager;
    public CareerInfo clientState;
    public boolean isReconnectPaused;
    public boolean isReconnectPending;
    public boolean isReconnect;
    /**
     * Built with this application and the argument 3; onCreate posts its last start-up step
     * through it.
     */
    public final ChatStateListener mainThreadHandler = new ChatStateListener(this, 3);

	public PaymentManager paymentManager;

	public boolean isUiVisible;
	public boolean initialized;
	/** whether a multi-table game switches to the table whose turn it is; null until read from the settings */
	public Boolean autoSwitchTablesEnabled;

    static {
        DEFAULT_ID = 0;
    }

	/**
	 * No core threads, at most one worker and an unbounded queue, so tasks from runInBackground
	 * run one at a time in submission order, and the worker ends after 3 idle seconds.
	 */
	private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
		0, 1, 3, TimeUnit.SECONDS,
		new LinkedBlockingQueue<Runnable>()
	);

	public SharedPreferences prefs;
	public FirebaseAnalytics firebaseAnalytics;
	public final LongSparseArray counters = new LongSparseArray();
	/**
	 * -1 marks "not read yet" for getGameModuleId.
	 */
	public int gameModuleId = -1;
	public int[] gameKindsIds;
    public boolean isNeedShowWelcomeDialog = false;

	public final GoogleAccountHelper componentHolder;

	public Thread.UncaughtExceptionHandler defaultExceptionHandler;

	/**
	 * The helper gets a back-reference to this application before it is stored in the final field.
	 */
	public BaseApplication() {
		GoogleAccountHelper helper = new GoogleAccountHelper();
		helper.application = this;
		componentHolder = helper;
	}

	public final int getGameModuleId() {
		// The resource is read on first use and cached; a negative resource value would be read
		// again on every call.
		if (gameModuleId < 0)
			gameModuleId = getResources().getInteger(R.integer.game_module_id);
		return gameModuleId;
	}

	public final int[] getGameKindsIds() {
		// null means not loaded yet, so the array resource is read once and then reused.
		if (gameKindsIds == null) {
			gameKindsIds = getResources().getIntArray(R.array.game_kinds_ids);
		}
		return gameKindsIds;
	}

	public int getVariantId() {
		return 0;
	}

	/**
	 * This returns null here, yet FcmService.showNotification calls getResourceId on the result,
	 * so an application that receives pushes must return a manager.
	 */
	public ChatManager getServiceManager() {
		return null;
	}

	// Returns the 1-based position of the stored mode among AUTO, LANDSCAPE and PORTRAIT
	public int getTableOrientationMode() {
		// Example: nothing stored gives "AUTO" and 1, "LANDSCAPE" gives 2, "PORTRAIT" gives 3.
		String mode = prefs.getString("key_settings_table_orientation_mode", "AUTO");
		if (mode == null) {
			throw new NullPointerException("Name is null");
		}
		int result;
		if (mode.equals("AUTO")) {
			result = 1;
		} else if (mode.equals("LANDSCAPE")) {
			result = 2;
		} else {
			if (!mode.equals("PORTRAIT")) {
				// Any other stored text ends in an IllegalArgumentException rather than a fallback
				// mode.
				throw new IllegalArgumentException("No enum constant com.renlano.client.android.app.BaseApplication.TableOrientationMode."
						.concat(mode));
			}
			result = 3;
		}
		return result;
	}

	public boolean isAppRated() {
		return prefs.getBoolean(IS_APP_RATED_SETTING, false);
	}

	public final boolean isAppInForeground() {
		return prefs.getBoolean("isAppInForeground", false);
	}

	public final void setAppInForeground(boolean isAppInForeground) {
		// Only a change of state has effects, so repeated calls with the same value log nothing
		// and leave music and reconnect alone.
		if (isAppInForeground() != isAppInForeground) {
			Log.d("BaseApplication", "Application now in " + (isAppInForeground ? "foreground" : "background"));
			PrefsUtils.putBoolean(this.prefs, "isAppInForeground", isAppInForeground);

			// A reconnect that setReconnect held back while the app was in the background is shown
			// now, once, and the pending flag is cleared.
			if (isAppInForeground && this.isReconnectPending) {
				this.isReconnectPending = false;
				showReconnectActivity();
			}
			// true drives the background pause flag, so a pause caused by a dialog stays in force
			// after returning to the foreground.
			if (isAppInForeground)
				resumeMusic(true);
			else
				pauseMusicFor(true);
		}
	}

	public void markAppRated() {
		PrefsUtils.putBoolean(this.prefs, IS_APP_RATED_SETTING, true);
	}

	public final void setReconnect(boolean isReconnect) {
		// Acts only on a change; the screen is shown immediately in the foreground, otherwise
		// isReconnectPending defers it to setAppInForeground.
		if (this.isReconnect != isReconnect) {
			this.isReconnect = isReconnect;
			Log.d("BaseApplication", "setIsReconnect(" + isReconnect + ")"
					+ " isReconnectPending=" + this.isReconnectPending
					+ " isInForeground()=" + isAppInForeground());
			if (isAppInForeground()) {
				this.isReconnectPending = false;
				showReconnectActivity();
			} else {
				this.isReconnectPending = true;
			}
		}
	}

	public final void showReconnectActivity() {
		Log.d("BaseApplication", "updateReconnectActivityVisibility()"
				+ " isReconnect=" + this.isReconnect
				+ " isReconnectPaused=" + this.isReconnectPaused
				);

		{
			Intent reconnectIntent = IntentFactory.createIntent("ACTION_RECONNECT");
			// NEW_TASK is needed because the activity is started from the application context, not
			// from an activity; REORDER_TO_FRONT brings an existing instance forward instead of
			// stacking another.
			reconnectIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(reconnectIntent);
		}

		{
			// After the activity is started, both reconnect flags are broadcast in a bundle under
			// "reconnectStatus" for any registered receiver.
			Intent intent = IntentFactory.createIntent("ACTION_RECONNECT_STATUS_CHANGED");
			Bundle bundle = new Bundle();
            bundle.putBoolean("isReconnect", this.isReconnect);
			bundle.putBoolean("isReconnectPaused", this.isReconnectPaused);
			intent.putExtra("reconnectStatus", bundle);
			sendBroadcast(intent);
		}
	}

    public final void setNeedShowWelcomeDialog(boolean isNeedShow) {
        PrefsUtils.putBoolean(prefs, "isNeedShowWelcomeDialog", isNeedShow);
        // The field is only ever raised to true here; passing false updates the stored preference
        // but leaves the field as it was.
        if(isNeedShow == true)
            isNeedShowWelcomeDialog = true;
    }

    public final synchronized CareerInfo getClientState() {
		// Synchronized so that concurrent first callers all receive the same lazily created
		// instance.
		if (this.clientState == null)
			this.clientState = new CareerInfo();
		return this.clientState;
	}

	public final void runInBackground(Runnable r) {
		executor.execute(r);
	}

	/**
	 * Synchronized so that two callers on this object cannot both read the same value and lose an
	 * increment; e.g. with no stored "counter_x", incrementCounter("x") stores and returns 1, then
	 * 2.
	 */
	public final synchronized long incrementCounter(String name) {
		String key = "counter_" + name;
		SharedPreferences prefs = this.prefs;
		long counter = prefs.getLong(key, 0) + 1;
		// apply updates the in-memory preferences at once and writes the disk copy asynchronously,
		// so the next read already sees the new value.
		prefs.edit().putLong(key, counter).apply();
		return counter;
	}

	public final synchronized void resetCounters() {
		SharedPreferences prefs = this.prefs;
		// Every key with the "counter_" prefix written by incrementCounter is removed, each in its
		// own asynchronous edit; other preferences are kept.
		for (String key : prefs.getAll().keySet()) {
			if (key.startsWith("counter_")) {
				prefs.edit().remove(key).apply();
			}
		}
	}

	@Override
	public final void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate, so classes in secondary dex files are loadable by the time any
		// start-up code needs them.
		MultiDex.install(this);
	}

    public final AuthStrategy getAuthStrategy() {
          // Delegated to the connection configuration singleton for this application.
          return IConnectionConfiguration.getInstance(this).getAuthStrategy();
    }


    @Override
	public void onCreate() {
		super.onCreate();

		Log.d(TAG, "onCreate()");
		Log.i(TAG, "Device configuration: " + getResources().getConfiguration());
		Log.i(TAG, "Device display metrics: " + getResources().getDisplayMetrics());
		Log.i(TAG, "Device Resources configuration: " + UiUtils.describeConfiguration(this));

		AppInitializer.initialize(getApplicationContext());

        // Assigned here and nowhere else in this class, so every preference-reading method depends
        // on onCreate having run.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        IntentFactory.packageName = getPackageName();

		// replace the stored server list with the bundled one when the configuration version grows
		int currentVersion = this.prefs.getInt(SERVER_CONFIGURATION_VERSION_KEY, -1);
		// With nothing stored the current version is -1, so a first launch always enters the
		// update branch; e.g. stored 3 and bundled 4 compares server lists, then stores 4.
		int newVersion = getResources().getInteger(R.integer.server_configuration_version);
		Log.d("jx", "Checking configuration version (cur/new) " + currentVersion + "/" + newVersion);
		if (currentVersion < newVersion) {
			Log.d("jx", StringUtils2.concat(currentVersion, newVersion, "Updating configuration from version ", " to ", " version"));
			IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(this);
			ArrayList<Uri> defaultServers = configuration.getDefaultServers();
			// deepEquals compares the URIs in order, so the same servers in a different order
			// still count as a change and are replaced.
			if (!Arrays.deepEquals(configuration.getServers().toArray(), defaultServers.toArray())) {
				Log.d("jx", "Changing servers from " + configuration.getServers() + " to " + defaultServers);
				ArrayList<String> servers = new ArrayList<>(defaultServers.size());
				for (Uri uri : defaultServers) {
					servers.add(uri.toString());
				}
				configuration.setServers(servers);
			} else {
				Log.d("jx", "Servers are up to date, skipping changing");
			}
			Log.d("jx", StringUtils2.concat(currentVersion, newVersion, "Configuration successfully updated from version ", " to ", " version"));
			// commit writes synchronously, so the new version is on disk before start-up continues
			// and the check does not repeat on the next launch.
			this.prefs.edit().putInt(SERVER_CONFIGURATION_VERSION_KEY, newVersion).commit();
		} else {
			Log.d("jx", "Configuration is up to date");
		}

		// The previous default handler is kept in a public field before CrashHandler replaces it,
		// so it stays reachable after the swap.
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        AdManager adManager = AdManager.getInstance(this);
        AppodealNetworkWrapper appodeal = new AppodealNetworkWrapper();
        ArrayList networkWrappers = adManager.networks;
        // The wrapper is added only if no equal one is already in the manager's list, and only
        // then is it linked to the manager and its application.
        if (networkWrappers.contains(appodeal) == false) {
            networkWrappers.add(appodeal);
            appodeal.adManager = adManager;
            appodeal.application = adManager.application;
        }

        VkConfig.storage = new VKPreferencesKeyValueStorage(this, "com.vkontakte.android_pref_name");

        // move a token saved in the old format into the VK storage
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A token kept in the old form is a single string such as "access_token=abc&user_id=42",
        // parsed into key-value pairs below.
        String fingerprint = prefs.getString("VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH", null);
        if (fingerprint != null) {
            // The old key is removed before parsing, so the migration is attempted only once
            // whatever the string holds.
            prefs.edit().remove("VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH").apply();
            String[] keyValues = fingerprint.split("&");
            HashMap<String, String> params = new HashMap<String, String>(keyValues.length);
            for (String keyValue : keyValues) {
                // For each "&"-separated piece, the text before the first "=" is the key and the
                // text up to a second "=" is the value.
                String[] pair = keyValue.split("=");
                params.put(pair[0], pair[1]);
            }
            // Pairs are copied into the VK storage only when both the token and the user id are
            // present; otherwise they are dropped.
            if (params.containsKey("access_token") && (params.containsKey("user_id"))) {
                for (String k : params.keySet()) {
                    VkConfig.storage.put(k, params.get(k));
                }
            }
        }
        VK.initialize(this);

        FacebookSdk.sdkInitialize(getApplicationContext());

		String appMetricaKey = getString(R.string.appmetrica_api_key);
		// AppMetrica is activated only with a non-empty key; logAppMetricaEvent applies the same
		// check before reporting.
		if (appMetricaKey != null && !appMetricaKey.isEmpty()) {
			YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key)).build());
			YandexMetrica.enableActivityAutoTracking(this);
		}

		// AppsFlyer and its purchase observation start only when a dev key is configured;
		// logAppsFlyerEvent returns early under the same test.
		if (!StringUtils.isNullOrEmpty(getString(R.string.appsflyer_dev_key))) {
			AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
			appsFlyer.setDebugLog(true);
			appsFlyer.init(getString(R.string.appsflyer_dev_key), null, this);
			appsFlyer.start(this);

            PurchaseClient purchaseClient = new PurchaseClient.Builder(getApplicationContext(), Store.GOOGLE)
                    .logSubscriptions(true)
                    .autoLogInApps(true)
                    .setSandbox(false)
                    .setSubscriptionValidationResultListener(new SubscriptionValidationListener())
                    .setInAppValidationResultListener(new PurchaseValidationListener())
                    .build();

            purchaseClient.startObservingTransactions();
        }

		Context context = getApplicationContext();
		// The billing holder is a process-wide static created once and passed to startConnection
		// as its own listener.
		if (BillingClientHolder.instance == null) {
			BillingClientHolder holder = new BillingClientHolder(context);
			BillingClientHolder.instance = holder;
			holder.billingClient.startConnection(holder);
		}

		paymentManager = new PaymentManager(this);
		// Each payment system restores its purchases separately; a failure is logged and the loop
		// carries on with the rest.
		for (BillingController s : (Collection<BillingController>) paymentManager.getPaymentSystems())
			try {
				s.restorePurchases();
			} catch (Exception e) {
				Log.e("wr3", "Can't init " + s.getProductId() + " payment system", e);
			}

        contentObserverManager = new ContentObserverManager(this);

		mainThreadHandler.post(new CallbackRunnable(this, 20));
	}

	public final int getScaledScreenSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The shorter screen side times 875/1000 with integer division, e.g. 1080x1920 pixels
		// gives 1080 * 875 / 1000 = 945.
		int min = Math.min(dm.widthPixels, dm.heightPixels);
		return min * 875 / 1000;
	}


	@Override
	public final void onTerminate() {
		Log.d(TAG, "onTerminate()");
		// Android calls onTerminate only in emulated process environments, so this listener reset
		// does not run on devices in normal use.
		for (BillingController s : (Collection<BillingController>) paymentManager.getPaymentSystems())
			try {
				s.resetListener();
			} catch (Exception e) {
				Log.e("wr3", "Can't destroy " + s.getProductId() + " payment system", e);
			}

		super.onTerminate();
	}

	public final void pauseMusicFor(boolean asEnter) {
		// true records a background pause and false a dialog pause; the two flags are independent,
		// and music resumes only after both are cleared.
		if (asEnter)
			this.isMusicPausedByBackground = true;
		else
			this.isMusicPausedByDialog = true;
		MediaPlayer mp = this.musicPlayer;
		if (mp != null && mp.isPlaying())
			mp.pause();
	}

	public final void startMusic() {
		// With the music setting off (it defaults to on) nothing is created or started.
		if (prefs.getBoolean("settings_music_enabled", true)) {
			MediaPlayer musicPlayer = this.musicPlayer;
			// A missing player is created through SoundManager; an existing player that is stopped
			// is restarted only if the music stream volume is above zero.
			if (musicPlayer == null) {
				this.musicPlayer = SoundManager.createMusicPlayer(this, "music_theme_1");
			} else if (!musicPlayer.isPlaying()) {
				MediaPlayer player = this.musicPlayer;
				if (player != null && prefs.getBoolean("settings_music_enabled", true)
						&& ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
					player.setVolume(0.33F, 0.33F);
					SoundManager.startPlayer(player, true, false);
				}
			}
			musicPlayer = this.musicPlayer;
			// Checked after creation as well, so a player made while a dialog or background pause
			// is active is paused straight away.
			if (musicPlayer != null && (this.isMusicPausedByDialog || this.isMusicPausedByBackground))
				musicPlayer.pause();
		}
	}

	public final void resumeMusic(boolean asEnter) {
		// Clears only the flag matching the caller's reason; e.g. a dialog closing while the app
		// is in the background keeps the music paused.
		if (asEnter)
			this.isMusicPausedByBackground = false;
		else
			this.isMusicPausedByDialog = false;
		MediaPlayer mp = this.musicPlayer;
		// Playback restarts at volume 0.33 only when no pause flag remains, music is enabled and
		// the music stream volume is not zero.
		if (mp != null && !mp.isPlaying() && !this.isMusicPausedByDialog
				&& !this.isMusicPausedByBackground) {
			MediaPlayer player = this.musicPlayer;
			if (player != null && prefs.getBoolean("settings_music_enabled", true)
					&& ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
				player.setVolume(0.33F, 0.33F);
				SoundManager.startPlayer(player, true, false);
			}
		}
	}

	public boolean shouldShowAvatarMotivationDialog() {
		// Shown every RATE launches, counted from the launch before the first check.
		final int RATE = getResources().getInteger(R.integer.show_avatar_motivation_dialog_rate);
		SharedPreferences prefs = this.prefs;
		final boolean consumed = prefs.getBoolean(SHOW_AVATAR_MOTIVATION_DIALOG_CONSUMED, false);
		boolean result = !consumed;
		if (!consumed) {
			// This method only reads the launch counter; something else must increment it.
			int appLaunchCounter = prefs.getInt(APP_LAUNCH_COUNTER, DEFAULT_ID);
			final String key = SHOW_AVATAR_MOTIVATION_DIALOG_SHOW_ATTEMPT;
			int shownOn = prefs.getInt(key, -2);
			// -2 means no attempt recorded yet, so the base is set to one launch before now and
			// committed.
			if (shownOn == -2) {
				shownOn = appLaunchCounter - 1;
				prefs.edit().putInt(key, shownOn).commit();
			}
			// Example with RATE 3 and the first check at launch 5: the base is 4, so (5-4)%3 is
			// not 0, and launch 7 gives (7-4)%3 = 0, true.
			result = (appLaunchCounter - shownOn) % RATE == 0;
		}
		return result;
	}

    @Override
    public final void onLowMemory() {
        Log.d(TAG, "onLowMemory()");
        super.onLowMemory();
    }
    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.logValue(level, "onTrimMemory() level=", TAG);
        // 60 equals ComponentCallbacks2.TRIM_MEMORY_MODERATE, so the moderate and complete levels
        // reach this branch, which only writes a log line.
        if (level >= 60) {
            Log.d(TAG, "freeing cachedWindowBgDrawable");
        }
    }

    public final void logAppMetricaEvent(String name, Object... properties) {
        // Skipped when no AppMetrica key is configured, matching the activation condition in
        // onCreate.
        final String apiKey = getString(R.string.appmetrica_api_key);
        if (apiKey == null || apiKey.isEmpty())
            return;
        Map<String, Object> map = UiUtils.toMap(properties);
        try {
            YandexMetrica.reportEvent(name, map);
        } catch (Throwable e) {
            Log.e("BaseApplication", "AppMetrica: can't log event", e);
            ErrorReporter.getInstance().report(e);
        }
    }

    public final void logAppsFlyerEvent(Object... properties) {
		if (StringUtils.isNullOrEmpty(getString(R.string.appsflyer_dev_key)))
			return;
		try {
			AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
			SessionTracker sessionTracker = SessionTracker.getInstance();
			Map<String, Object> values = UiUtils.toMap(properties);
			// The same session id is sent under both keys.
			values.put("session_id", sessionTracker.sessionId);
			values.put("session_uuid", sessionTracker.sessionId);
			// Milliseconds since the session started by the elapsed-realtime clock, or 0 when no
			// session has started, sent as a string.
			long duration = !sessionTracker.isStarted ? 0 : SystemClock.elapsedRealtime() - sessionTracker.startTime;
			values.put("session_uptime", Long.toString(duration));

            // The event name is fixed to "impression" whatever properties are passed; any
            // Throwable is logged and reported, never rethrown.
            appsFlyer.logEvent(this, "impression", values);
		} catch (Throwable e) {
			Log.e("BaseApplication", "AppsFlyer: can't log event", e);
			ErrorReporter.getInstance().report(e);
		}
	}

	public final void logFirebaseEvent(String name, Object... properties) {
		try {
			Map<String, Object> map = UiUtils.toMap(properties);
			Bundle bundle = UiUtils.toBundle(map);
			firebaseAnalytics.logEvent(name, bundle);
		} catch (Throwable e) {
			ErrorReporter.getInstance().report(e);
		}
	}

	/** A Firebase event: category, action and label. */
	public final void trackEvent(String category, String action, String label) {
		// The category becomes the Firebase event name, and the properties follow as the key
		// "action" with its value, then "label" with its value.
		logFirebaseEvent(category, "action", action, "label", label);
	}

	/** The clock that server timestamps are read against. */
	public static final class TimeInfo {
		public long serverTime;
	}

	/** No clock offset comes from the server, so the server time is taken as the device's. */
	public final TimeInfo getTimeInfo() {
		TimeInfo info = new TimeInfo();
		info.serverTime = System.currentTimeMillis();
		return info;
	}

	// subclasses may substitute their own activity class
	public Class mapActivityClass(Class cls) {
		return cls;
    }

    /**
     * The login kinds that getAuthStrategy returns from the connection configuration.
     */
    public enum AuthStrategy {
        FACEBOOK,
        INTERNAL,
        VK,
        OK,
        GP,
        GG,
        MM,
        GUEST
    }

    /**
     * The change callback ignores every preference change.
     */
    @Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
