/*
 * Runs the app's long-lived Android service. onCreate builds a notification helper, a connection
 * registry and a connection manager, then constructs and wires each feature module and registers
 * it with a ServiceRegistry under a numeric id, which the typed getters later look up. When the
 * application reports it is not initialized, startup stops at once with stopSelf, leaving most
 * fields null, so the teardown and start callbacks test them for null. onTrimMemory forwards
 * memory pressure to every registered module, and onDestroy calls each module's onDestroy before
 * clearing the handler. onStartCommand shows a status notification or enters the foreground
 * depending on API level, and a handler task is posted one minute after creation.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import androidx.core.app.NotificationCompat;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.gameservice.entities.GammonTableFactory;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AdManager;
import unnamed.AdsService;
import unnamed.AppBroadcastReceiver;
import unnamed.ApplicationUpdateService;
import unnamed.AppServiceBinder;
import unnamed.AppServiceTask;
import unnamed.AuthManager;
import unnamed.AvatarLoader;
import unnamed.AvatarRequestQueue;
import unnamed.BaseRoom;
import unnamed.CachedLoader;
import unnamed.CareerEventHandler;
import unnamed.UserCareerLoader;
import unnamed.ChatManager2;
import unnamed.ConnectionManager;
import unnamed.ConnectionRegistry;
import unnamed.ContextHelper;
import unnamed.DeferredAction;
import unnamed.FriendsService;
import unnamed.HelperCallbackHolder;
import unnamed.GameTableController;
import unnamed.ImageCache;
import unnamed.ImageCacheConfig;
import unnamed.ImageLoader;
import unnamed.IntentFactory;
import unnamed.LogUtils;
import unnamed.MessageTracker;
import unnamed.MessageOrigin;
import unnamed.MoneyService;
import unnamed.MoneyServiceHelper;
import unnamed.NotificationChannelUtils;
import unnamed.PairGameTracker;
import unnamed.PaymentService;
import unnamed.PhotoServiceCallback;
import unnamed.ProfileCache;
import unnamed.RegistrationService;
import unnamed.RequestClient;
import unnamed.RosterMessagingService;
import unnamed.SequenceCounter;
import unnamed.ServiceListService;
import unnamed.ServiceModule;
import unnamed.ServiceRegistry;
import unnamed.SizedArray;
import unnamed.StatisticsFetcher;
import unnamed.StatisticsManager;
import unnamed.StatisticsService;
import unnamed.SupportService;
import unnamed.TableHandler;
import unnamed.TableManager;
import unnamed.TableListListeners;
import unnamed.TournamentCache;
import unnamed.TournamentListener;
import unnamed.TournamentListenerRegistry;
import unnamed.TournamentServiceImpl;
import unnamed.UnreadMessagesDbHelper;
import unnamed.UserCareerService;
import unnamed.UserProfileLoader;
import unnamed.UserProfileService;
import unnamed.UserStatusEventHandler;

/**
 * The AppService is main service of the application. It manages connection to
 * server and registers all nested services.
 */
public class AppService extends Service
{

    private static final String TAG = "AppService";
    /**
     * One binder instance is built with this service at construction and returned for every bind,
     * so all bound clients share it.
     */
    public final AppServiceBinder binder = new AppServiceBinder(this);

    // holds application service context and nested services instances
    public ServiceRegistry serviceManager;
    /**
     * Assigned in onCreate only after the initialization check passes; onDestroy runs its
     * background teardown task only when this is non-null.
     */
    public ConnectionManager clientConnection;
    /** The connection service (module 1): the services the server lists for the session. */
    public ServiceListService connection;
    public ConnectionRegistry connectionRegistry;
    /**
     * Assigned in onCreate before the initialization check, so it is set even when startup stops
     * early.
     */
    public NotificationManager notificationManager;

    public static final int DEFAULT_STATE = 0;
    /**
     * 60,000 milliseconds, the unit Handler.postDelayed expects.
     */
    public final static long backgroundCheckInterval = TimeUnit.MINUTES.toMillis(1L);
    /**
     * Holds SystemClock.elapsedRealtimeNanos, so it is in nanoseconds, unlike
     * backgroundCheckInterval; one interval equals 60,000,000,000 ns.
     */
    public long lastBackgroundCheckTime;
    /**
     * Created as the first step of onCreate, bound to the looper of the thread that runs onCreate;
     * onDestroy removes all of its pending posts.
     */
    public Handler handler;
    /**
     * Stays null when onCreate returns early, which is why onDestroy checks it before
     * unregistering.
     */
    public AppBroadcastReceiver connectivityReceiver;

    public boolean initialized = false;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedBlockingQueue<Runnable> pendingTasks = new LinkedBlockingQueue<>();
    /**
     * Owns the notification builders plus a dialog-canceled receiver and a preference listener
     * that onDestroy must unregister.
     */
    public NotificationChannelUtils notificationHelper;

    public boolean restartPrevented;

    /**
     * Returns intent for this service
     * @param context application context
     * @return intent
     */
    public static Intent getServiceIntent(Context context) {
        // The action comes from IntentFactory; setting the package limits the intent to this app,
        // which Android requires for service intents from API 21.
        Intent intent = new Intent(IntentFactory.getAction("AppService"));
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Id 2 matches the GameTableController registered in onCreate, so the cast holds only while
     * that registration stays under id 2. serviceManager is null until onCreate finishes its full
     * path.
     */
    public final GameTableController getGameService() {
        return (GameTableController) serviceManager.getService(2);
    }

    /**
     * Id 5 matches the RosterMessagingService registered in onCreate.
     */
    public final RosterMessagingService getMessagingService() {
        return (RosterMessagingService) serviceManager.getService(5);
    }

    /**
     * Id 4 matches the UserProfileService registered in onCreate.
     */
    public final UserProfileService getUserProfileService() {
        return (UserProfileService) serviceManager.getService(4);
    }

    // Service callbacks ///////////////////////////////////////////////////////

    @Override
    public final IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind() intent=" + intent);
        // The same binder is returned whatever the intent holds.
        return binder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged() newConfig=" + newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate() {
    	// Created before the initialization check, because onDestroy calls
    	// handler.removeCallbacksAndMessages without a null check, even after an early stop.
    	handler = new Handler();
        Log.d(TAG, "onCreate()");

        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // When the application has not finished its own initialization, the service stops itself
        // and returns, so serviceManager, clientConnection, notificationHelper and the receivers
        // remain null.
        if (!((BaseApplication) getApplication()).initialized) {
            Log.d(TAG, "Preventing restart of AppService by system when the process is killed");
            stopSelf();
            return;
        }

        // creating all modules
        NotificationChannelUtils helper = new NotificationChannelUtils();
        helper.updateTask = new DeferredAction(helper, 2);
        helper.listeners = new ArrayList<>();
        helper.service = this;
        helper.notificationManager = notificationManager;
        // Builders are keyed 0 to 3: key 0 is the ongoing status notification with a fixed title,
        // and keys 1 to 3 are identical auto-cancel builders using every default (sound,
        // vibration, lights).
        SparseArray builders = new SparseArray();
        helper.builders = builders;
        // Channels are created before any builder; each builder passes a null channel id.
        NotificationChannelUtils.createNotificationChannels(notificationManager);
        Resources resources = getResources();
        int statusIcon = R.drawable.app_status_icon;
        int largeIcon = R.drawable.icon;
        // ongoing status notification
        builders.append(0, new NotificationCompat.Builder(this, (String) null)
                .setDefaults(Notification.DEFAULT_LIGHTS).setOngoing(true)
                .setSmallIcon(statusIcon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon))
                .setContentTitle(resources.getString(R.string.app_notification_status_name)));
        builders.append(1, new NotificationCompat.Builder(this, (String) null)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(statusIcon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon)));
        builders.append(2, new NotificationCompat.Builder(this, (String) null)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(statusIcon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon)));
        builders.append(3, new NotificationCompat.Builder(this, (String) null)
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(statusIcon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon)));
        // Published to the field once the builders exist; the context helper, receiver and
        // preferences are attached after.
        notificationHelper = helper;
        helper.contextHelper = new ContextHelper(this);
        // onDestroy unregisters this receiver through helper.service, which is this service.
        helper.dialogCanceledReceiver = new AppBroadcastReceiver(helper, 0);
        IntentFilter dialogFilter = new IntentFilter();
        dialogFilter.addAction(IntentFactory.getAction("ACTION_SHOW_DIALOG_CANCELED"));
        IntentFactory.registerReceiverCompat(this, helper.dialogCanceledReceiver, dialogFilter);
        // The helper listens to the default shared preferences until onDestroy removes it.
        helper.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        helper.preferences.registerOnSharedPreferenceChangeListener(helper);

        // The registry starts with id counter 0 and empty arrays; its CopyOnWriteArrayList lets
        // listeners be iterated while others are added or removed without
        // ConcurrentModificationException.
        ConnectionRegistry registry = new ConnectionRegistry();
        registry.nextId = 0;
        registry.lock = new Object();
        registry.connections = new SparseArray<>();
        registry.callbacks = new SparseArray<>();
        registry.listeners = new CopyOnWriteArrayList<>();
        connectionRegistry = registry;

        // The connection manager starts unauthenticated, with no connection and no reconnect task.
        ConnectionManager connection = new ConnectionManager();
        connection.attachInterface(connection, "com.renlano.client.android.services.clientconnection.IClientConnection");
        connection.authenticated = new AtomicBoolean();
        connection.connection = null;
        connection.isAuthenticated = false;
        connection.lock = new Object();
        connection.reconnectTask = null;
        connection.appService = this;
        BaseApplication application = (BaseApplication) getApplication();
        connection.application = application;
        // The ad manager posts its work to this service's handler.
        AdManager.getInstance(application).appService = this;
        // Both reconnect timings come from integer resources, so they can vary by resource
        // configuration.
        connection.nextReconnectDelay = application.getResources().getInteger(R.integer.next_reconnect_delay);
        connection.autoReconnectDuration = application.getResources().getInteger(R.integer.auto_reconnect_duration);
        clientConnection = connection;

        // Each module below is built with this service and an id, then handed to registerService;
        // registration order (1, 3, 4, 5, 2, 16, ...) is not id order.
        serviceManager = new ServiceRegistry(this);

        // Module id 1; the connection field also keeps it.
        ServiceListService connectionService = new ServiceListService(this, 1, "Connection Service");
        connectionService.connectionListeners = new ArrayList<>();
        connectionService.stateListeners = new ArrayList<>();
        serviceManager.registerService(connectionService);
        this.connection = connectionService;

        AuthManager authManager = new AuthManager(this, 3, "Authenticate Service", false);
        authManager.listeners = new ArrayList<>();
        serviceManager.registerService(authManager);

        // Profile module id 4. Its requests pass through a CachedLoader whose LruCache holds 100
        // entries, since the default LruCache sizing counts each entry as 1; the service is
        // primary and a UserProfileLoader is secondary.
        UserProfileService profileService = new UserProfileService(this, 4, "User Profile Service", true);
        ProfileCache profileCache = new ProfileCache(100);
        profileCache.owner = profileService;
        profileService.profileCache = profileCache;
        CachedLoader profileRequests = new CachedLoader(1);
        profileRequests.secondary = new UserProfileLoader(profileService);
        profileRequests.primary = profileService;
        profileRequests.cache = new LruCache<>(100);
        profileService.profileRequests = profileRequests;
        serviceManager.registerService(profileService);

        // Messaging module id 5; its unread-message store is filled from the local database before
        // the module is registered.
        RosterMessagingService messagingService = new RosterMessagingService(this, 5, "Messaging Service");
        messagingService.bookmarks = new HashMap<>();
        messagingService.rosterEntries = new HashMap<>();
        messagingService.listeners = new ArrayList<>();
        ChatManager2 unreadStore = new ChatManager2();
        unreadStore.chatsByJid = new HashMap<>();
        unreadStore.chatsByThread = new HashMap<>();
        unreadStore.listeners = new ArrayList<>();
        unreadStore.session = messagingService;
        // The database helper receives the messaging service's appService field, not the local
        // this.
        AppService appService = messagingService.appService;
        // restore unread messages saved in the local database
        Cursor cursor = (unreadStore.database = new UnreadMessagesDbHelper(appService, "unread_messages.db", null, 1, 0).getWritableDatabase())
                .query("unread_messages", UnreadMessagesDbHelper.COLUMNS, null, null, null, null, "timestamp");
        // The open database stays in unreadStore.database. Rows are sorted by timestamp, so
        // messages come back oldest first and each chat's name ends as the fromName of its newest
        // row.
        if (cursor != null) {
            // On an empty result, isAfterLast is already true and the loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fromJid = cursor.getString(cursor.getColumnIndex("fromJid"));
                String fromName = cursor.getString(cursor.getColumnIndex("fromName"));
                String msgType = cursor.getString(cursor.getColumnIndex("msgType"));
                String msgBody = cursor.getString(cursor.getColumnIndex("msgBody"));
                long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                // A chat is found by sender jid alone; the first row from a new sender creates it.
                BaseRoom conversation = unreadStore.findChat(fromJid, null);
                if (conversation == null) {
                    conversation = unreadStore.createChat(fromJid, null, fromName);
                } else {
                    conversation.name = fromName;
                }
                MessageOrigin type = MessageOrigin.valueOf(msgType);
                // Post-increment: the message takes the counter's current value and the counter
                // advances, so three rows from one sender get ids n, n+1 and n+2.
                int messageId = conversation.messageCounter++;
                conversation.addMessage(new IMessage(fromJid, fromName, msgBody, timestamp, type, messageId), true);
                cursor.moveToNext();
            }
        }
        // The store is attached only after every saved row has been restored.
        messagingService.messageStore = unreadStore;
        MessageTracker tracker = new MessageTracker();
        tracker.service = messagingService;
        tracker.requests = new ConcurrentHashMap<>();
        tracker.responses = new ConcurrentHashMap<>();
        messagingService.lifecycleHelper = tracker;
        serviceManager.registerService(messagingService);

        // Game module id 2.
        GameTableController gameService = new GameTableController(this, 2, "Game Service");
        gameService.listeners = new TableListListeners();
        gameService.tableEventFilter = new UserStatusEventHandler(gameService);
        gameService.quickGameHelper = new HelperCallbackHolder();
        gameService.pairGameTracker = new PairGameTracker(gameService);
        TableManager tableManager = new TableManager();
        tableManager.tables = new HashMap<>();
        tableManager.tableHandler = new TableHandler(tableManager);
        tableManager.context = this;
        // The class name comes from a string resource and is instantiated by reflection, which
        // needs a public no-argument constructor; on any exception the error is logged,
        // tableFactory stays null and startup continues.
        String tableFactoryClassName = getString(R.string.class_TableFactory_name);
        try {
            tableManager.tableFactory = (GammonTableFactory) Class.forName(tableFactoryClassName).newInstance();
        } catch (Exception e) {
            Log.e("vk0", "Can't create the TableFactory, please check the 'strings.xml' ('class_TableFactory_name')", e);
        }
        gameService.tableManager = tableManager;
        // Single-table mode comes from a boolean resource.
        gameService.singleTableMode = getResources().getBoolean(R.bool.is_single_table_mode);
        serviceManager.registerService(gameService);

        // Tournament module id 16.
        TournamentServiceImpl tournamentService = new TournamentServiceImpl(this, 16, "Tournament Service");
        tournamentService.idCounter = new SequenceCounter(0);
        TournamentListenerRegistry listenerRegistry = tournamentService.listenerRegistry = new TournamentListenerRegistry(tournamentService);
        tournamentService.tournaments = new HashMap<>();
        tournamentService.registrations = new HashMap<>();
        tournamentService.tables = new HashMap<>();
        listenerRegistry.addListener(new TournamentListener(tournamentService));
        // getTournamentConfig is read after the listener registry and maps exist; getLimits must
        // return at least one element or index 0 throws.
        int maxCount = tournamentService.getTournamentConfig().getMaxCount();
        int firstLimit = tournamentService.getTournamentConfig().getLimits()[0];
        TournamentCache tournamentCache = new TournamentCache();
        tournamentCache.service = tournamentService;
        tournamentCache.entries = new HashMap<>();
        tournamentCache.maxCount = maxCount;
        tournamentCache.firstLimit = firstLimit;
        tournamentService.tournamentCache = tournamentCache;
        tournamentService.pendingTournaments = new SizedArray(11, false);
        serviceManager.registerService(tournamentService);

        // Photo module id 13, with separate avatar and image caches.
        RequestClient photoService = new RequestClient(this, 13, "Photo Service", true);
        ImageCacheConfig avatarsConfig = new ImageCacheConfig(this, "avatarscache");
        // Avatars get 0.125 and images 0.05, so the avatar memory share is two and a half times
        // larger.
        avatarsConfig.setMemoryCacheSizePercent(0.125F);
        ImageCacheConfig imagesConfig = new ImageCacheConfig(this, "imagescache");
        imagesConfig.setMemoryCacheSizePercent(0.05F);
        // The image cache is configured with Long.MAX_VALUE as its disk size.
        imagesConfig.diskCacheSize = Long.MAX_VALUE;
        photoService.avatarCache = new ImageCache(avatarsConfig);
        photoService.imageCache = new ImageCache(imagesConfig);
        photoService.setCallback(new PhotoServiceCallback(photoService, 0));
        // Read after the avatar cache is assigned above, so the avatar loader receives the created
        // cache; imageCache below is read the same way.
        ImageCache avatarCache = photoService.avatarCache;
        AvatarLoader avatarLoader = new AvatarLoader();
        avatarLoader.requestQueue = new AvatarRequestQueue();
        avatarLoader.pendingRequests = new LongSparseArray<>();
        // The avatar loader starts unpaused with no pending requests.
        avatarLoader.paused = false;
        avatarLoader.photoService = photoService;
        avatarLoader.cache = avatarCache;
        photoService.avatarLoader = avatarLoader;
        ImageCache imageCache = photoService.imageCache;
        photoService.imageLoader = new ImageLoader(photoService, imageCache);
        serviceManager.registerService(photoService);

        // Money module id 8.
        MoneyService moneyService = new MoneyService(this, 8, "Money Service", true);
        moneyService.helper = new MoneyServiceHelper(moneyService);
        serviceManager.registerService(moneyService);

        // Payment module id 17; it shares the application's paymentManager.
        PaymentService paymentService = new PaymentService(this, 17, "Payment Service", true);
        paymentService.requestCounter = new SequenceCounter(0);
        paymentService.paymentManager = ((BaseApplication) getApplication()).paymentManager;
        serviceManager.registerService(paymentService);

        // Statistics module id 18.
        StatisticsService statisticsService = new StatisticsService(this, 18, "Player Statistics Service", true);
        statisticsService.statistics = new SparseArrayCompat<>();
        StatisticsManager statisticsManager = new StatisticsManager();
        statisticsManager.service = statisticsService;
        statisticsService.statisticsManager = statisticsManager;
        // Unlike the profile loader, the fetcher is primary and the service is secondary; this
        // loader is built with 0 where the profile loader uses 1.
        CachedLoader statisticsRequests = new CachedLoader(0);
        statisticsRequests.primary = new StatisticsFetcher();
        statisticsRequests.secondary = statisticsService;
        statisticsRequests.cache = new LruCache<>(100);
        statisticsService.statisticsRequests = statisticsRequests;
        serviceManager.registerService(statisticsService);

        // Friends module id 15.
        serviceManager.registerService(new FriendsService(this, 15, "Friends Service", true));

        // Ads module id 12, starting not loaded with no providers.
        AdsService adsService = new AdsService(this, 12, "Ads Service", true);
        adsService.loaded = false;
        adsService.listeners = new CopyOnWriteArrayList<>();
        adsService.providers = new ArrayList<>();
        serviceManager.registerService(adsService);

        // Ids 7 and 6; ActionService and SupportService take only this service, so their ids are
        // not set here.
        serviceManager.registerService(new RegistrationService(this, 7, "Registration Service", false));
        serviceManager.registerService(new ApplicationUpdateService(this, 6, "Application Update Service", false));
        serviceManager.registerService(new ActionService(this));

        // Career module id 26.
        UserCareerService careerService = new UserCareerService(this, 26, "User Career Service", true);
        careerService.eventHandler = new CareerEventHandler(careerService);
        careerService.loader = new UserCareerLoader(careerService);
        serviceManager.registerService(careerService);

        serviceManager.registerService(new SupportService(this));

        Log.d(TAG, "Service created");
        Log.d(TAG, "Registering broadcast receiver of internet connection status");
        // Registered after every module exists, for the platform's network-change broadcast;
        // onDestroy unregisters it.
        connectivityReceiver = new AppBroadcastReceiver(this, 1);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        IntentFactory.registerReceiverCompat(this, connectivityReceiver, intentFilter);
        // The final step records the start time and posts the first check one interval ahead.
        startBackgroundExecutionTimeLimitCheck();
    }

    @Override
    public final void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
        if (connectivityReceiver != null) {
            Log.d(TAG, "Unregistering broadcast receiver of internet connection status");
            // Registered through registerReceiverCompat and unregistered here with the plain
            // framework call.
            unregisterReceiver(connectivityReceiver);
        }

        // destroy all resources
        if (notificationHelper != null) {
            // Skipped when startup stopped early, since the helper is then null.
            notificationHelper.service.unregisterReceiver(notificationHelper.dialogCanceledReceiver);
            notificationHelper.preferences.unregisterOnSharedPreferenceChangeListener(notificationHelper);
            notificationHelper.listeners.clear();
        }
        if (notificationManager != null) {
            try {
                // A SecurityException is swallowed so the rest of teardown still runs.
                notificationManager.cancelAll();
            } catch (SecurityException e) { }
        }
        if (serviceManager != null) {
            // Modules are visited by index, which in a SparseArray is ascending key order; each
            // onDestroy has its own try so a failing module is logged and the rest still run.
            SparseArray services = serviceManager.services;
            for (int i = 0; i < services.size(); i++) {
                ServiceModule module = (ServiceModule) services.valueAt(i);
                try {
                    module.onDestroy();
                } catch (Exception e) {
                    Log.e(TAG, "dispatch onDestroy() to " + module, e);
                }
            }
        }
        // The teardown task is handed to the application's runInBackground rather than run inline
        // here.
        if (clientConnection != null) {
            ((BaseApplication) getApplication()).runInBackground(new AppServiceTask(this, 1));
        }
        Log.d(TAG, "Service destroyed");
        // Done last, clearing every pending post, including the scheduled background check, so
        // none runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onLowMemory() {
        // Only logs; modules hear about memory pressure through onTrimMemory alone.
        Log.d(TAG, "onLowMemory()");
        super.onLowMemory();
    }

    @Override
    public final void onRebind(Intent intent) {
        Log.d(TAG, "onRebind() intent=" + intent);
        super.onRebind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand() intent=" + intent + " flags=" + flags + " startId=" + startId);
        // Below API 26 the helper's status notification is posted with id 0. For example, API 25
        // posts it with notify, API 30 calls startForeground, and API 34 does neither.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (notificationHelper != null) {
                Notification statusNotification = notificationHelper.buildNotification();
                notificationHelper.notificationManager.notify(0, statusNotification);
            }
        } else {
            // From API 26 through 33 inclusive the service enters the foreground with id 1; a null
            // helper after an early stop skips both branches.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && notificationHelper != null) {
                startForeground(1, notificationHelper.buildNotification());
            }
        }

        // do not recreate the service if it was killed by the system
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved() rootIntent=" + rootIntent);
        // When the user removes the task, every notification is cleared and the service stops
        // itself.
        if (notificationManager != null) {
            try {
                notificationManager.cancelAll();
            } catch (SecurityException e) { }
        }
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public final void onTrimMemory(int level) {
        LogUtils.logValue(level, "onTrimMemory() level=", TAG);
        // TRIM_MEMORY_MODERATE is 60, so levels 60 and 80 reach every module while lower levels
        // such as 20 or 40 are only logged; each dispatch is isolated by its own try.
        if (level >= TRIM_MEMORY_MODERATE && serviceManager != null) {
            SparseArray services = serviceManager.services;
            for (int i = 0; i < services.size(); i++) {
                ServiceModule module = (ServiceModule) services.valueAt(i);
                try {
                    module.onLowMemory();
                } catch (Exception e) {
                    Log.e(TAG, "dispatch onLowMemory() to " + module, e);
                }
            }
        }
        super.onTrimMemory(level);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind() intent=" + intent);
        // The default onUnbind returns false, so onRebind is not called for later binds.
        return super.onUnbind(intent);
    }

    private void startBackgroundExecutionTimeLimitCheck() {
        Log.d(TAG,"startBackgroundExecutionTimeLimitCheck");
        // Stored in nanoseconds from elapsed realtime, which keeps counting during deep sleep.
        lastBackgroundCheckTime = SystemClock.elapsedRealtimeNanos();
        scheduleBackgroundExecutionTimeLimitCheck();
    }

    private void scheduleBackgroundExecutionTimeLimitCheck() {
        Log.d(TAG,"scheduleBackgroundExecutionTimeLimitCheck");
        // One task is posted 60,000 ms ahead; onDestroy's removeCallbacksAndMessages cancels it if
        // still pending.
        handler.postDelayed(new AppServiceTask(this, 2), backgroundCheckInterval);
    }
}
