/*
 * Adds a binding to AppService on top of the base screen. onCreate binds through the application
 * context. onServiceConnected turns the binder into an AppService3, either the in-process object
 * or a RemoteAppService proxy, and onAppServiceConnected passes it to registered listeners,
 * attaches the ad manager and wires the payment service for the first binding screen. The reverse
 * path runs through handleServiceUnbound on destruction or disconnection: it notifies bound
 * listeners and, when the shared payment bind count falls to zero, detaches payment systems and
 * removes the callback. Listener registration, connection and unbinding all lock the activity's
 * monitor.
 */
package com.renlano.client.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityListener;
import unnamed.AdManager;
import unnamed.AdProvider;
import unnamed.AppService3;
import unnamed.AppServiceAware;
import unnamed.AppServiceBinder;
import unnamed.IPaymentService;
import unnamed.InterstitialAdProvider;
import unnamed.ListenerSlot;
import unnamed.PaymentManager;
import unnamed.PaymentServiceCallback;
import unnamed.BillingController;
import unnamed.RemoteAppService;
import unnamed.ViewUtils;

public class BaseAppServiceActivity
    extends BaseActivity
    implements ServiceConnection, ActivityListener, AppServiceAware
{
    /**
     * Read in onCreate. When false, bindService gets flags 0 and does not create the service if it
     * is not already running, so it must be set before onCreate runs.
     */
    public boolean bindAutoCreate;
    /**
     * Set before the superclass teardown in onDestroy. A connection that arrives after that is
     * unbound at once instead of being stored.
     */
    public boolean destroyed;
    /**
     * True from the bindService call until onDestroy or a framework disconnect unbinds. It keeps
     * onDestroy from unbinding a binding that is already released.
     */
    private boolean serviceBound;
    /**
     * Non-null only between a connection and handleServiceUnbound. isServiceConnected and
     * addListener decide on it.
     */
    public AppService3 appService;
    public Handler handler2;
    /**
     * ListenerSlot entries that pair a listener with a bound flag. A listener is notified of a
     * connection only while unbound and of a disconnection only while bound.
     */
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Reused only inside addListener as the probe passed to listeners.contains. It is cleared
     * again afterwards.
     */
    public final ListenerSlot tempListener = new ListenerSlot();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler2 = new Handler();

        // A fresh instance has no service, so it binds. The application context is used, and the
        // connection callbacks come back to this activity.
        if (appService == null) {
            serviceBound = true;
            getApplicationContext().bindService(
                    AppService.getServiceIntent(getApplicationContext()), this,
                    bindAutoCreate ? Context.BIND_AUTO_CREATE : 0);
        }
        for (AdProvider provider : (ArrayList<AdProvider>) AdManager.getInstance(app).providers) {
            provider.getClass();
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so a late onServiceConnected sees it and unbinds.
        destroyed = true;
        super.onDestroy();
        for (AdProvider provider : (ArrayList<AdProvider>) AdManager.getInstance(app).providers) {
            provider.getClass();
        }
        // Notifies listeners and payment code of the loss without finishing the task, since the
        // screen is already going away.
        if (appService != null) {
            handleServiceUnbound(false);
        }
        if (serviceBound) {
            serviceBound = false;
            getApplicationContext().unbindService(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager adManager = AdManager.getInstance(app);
        // Detaches this screen from the AdManager singleton. onResume attaches it again only while
        // the service is bound.
        adManager.resumed = false;
        adManager.activity = null;
        for (AdProvider provider : (ArrayList<AdProvider>) adManager.providers) {
            provider.getClass();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager adManager = AdManager.getInstance(app);
        adManager.getClass();
        // The ad manager is attached here only once the service is bound; otherwise
        // onAppServiceConnected attaches it when binding completes.
        if (appService != null) {
            adManager.resumed = true;
            adManager.activity = this;
            adManager.attachActivity(this);
            for (AdProvider provider : (ArrayList<AdProvider>) adManager.providers) {
                provider.getClass();
                // The cast requires every registered provider to be an InterstitialAdProvider. An
                // interstitial still pending on resume is logged as not shown and its flag is
                // cleared.
                InterstitialAdProvider interstitialProvider = (InterstitialAdProvider) provider;
                if (interstitialProvider.interstitialPending) {
                    Log.d("cg", "onResume(): interstitial was not shown");
                    interstitialProvider.interstitialPending = false;
                }
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (!destroyed) {
            // Same lock as addListener and handleServiceUnbound. A listener added concurrently
            // either sees appService set or is notified in the loop of onAppServiceConnected.
            synchronized (this) {
                Log.d(getSimpleClassName(), "AppService is bound");
                AppService3 boundService;
                // A null binder leaves appService null, so isServiceConnected stays false.
                if (service == null) {
                    boundService = null;
                } else {
                    // local service object if in-process, otherwise a proxy around the binder
                    IInterface localInterface = service.queryLocalInterface(
                            "com.renlano.client.android.services.aidl.IAppService");
                    if (localInterface != null && localInterface instanceof AppService3) {
                        boundService = (AppService3) localInterface;
                    } else {
                        RemoteAppService proxy = new RemoteAppService();
                        boundService = proxy;
                        proxy.remote = service;
                    }
                }
                // Assigned before onAppServiceConnected so that isServiceConnected already returns
                // true during the listener callbacks.
                appService = boundService;
                onAppServiceConnected(boundService);
            }
        } else {
            // The screen was destroyed before binding finished, so the new connection is released
            // instead of kept.
            getApplicationContext().unbindService(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Log.d(getSimpleClassName(), "onServiceDisconnected()");
        // A lost connection notifies listeners and then finishes every activity in the task
        // through finishAffinity, before the binding is released.
        handleServiceUnbound(true);
        serviceBound = false;
        getApplicationContext().unbindService(this);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        // Send a callback to all registered listeners
        for (ListenerSlot slot : (ArrayList<ListenerSlot>) listeners) {
            // Only slots not yet bound are notified. A listener that throws is logged and left
            // unbound, so a later connection calls it again.
            if (!slot.bound) {
                try {
                    slot.listener.onAppServiceConnected(appService);
                    slot.bound = true;
                } catch (Exception e) {
                    Log.e(getSimpleClassName(), "Error upon handling onServiceBound() in listener: " + slot, e);
                }
            }
        }
        AdManager.getInstance(app).attachActivity(this);
        PaymentManager paymentManager = app.paymentManager;
        // bindCount is shared by all screens through the application's PaymentManager. The payment
        // wiring runs only when the count goes from 0 to 1; a second screen binding while the
        // first holds the service moves it to 2 and skips this block.
        if (paymentManager != null && ((AtomicInteger) paymentManager.bindCount).incrementAndGet() <= 1) {
            Log.d("wr3", "onServiceBound");
            paymentManager.appService = appService;
            try {
                IPaymentService paymentService = appService.getPaymentService();
                // The callback is created once and reused across bindings, so removeCallback on
                // unbind gets the same object that was added.
                if ((PaymentServiceCallback) paymentManager.serviceCallback == null) {
                    paymentManager.serviceCallback = new PaymentServiceCallback(paymentManager, 1);
                }
                paymentService.addCallback((PaymentServiceCallback) paymentManager.serviceCallback);
                for (BillingController paymentSystem : paymentManager.getPaymentSystems()) {
                    try {
                        // Each payment system gets the service separately, and one that throws is
                        // logged without stopping the others. Any earlier failure ends the wiring,
                        // but the count stays incremented.
                        paymentSystem.onPaymentServiceBound(paymentService);
                    } catch (Exception e) {
                        Log.e("wr3", "Can't bound payment service to " + paymentSystem.getProductId() + " payment system", e);
                    }
                }
            } catch (Exception e) {
                Log.e("wr3", "onServiceBound", e);
            }
        }
    }

    @Override
    public void onServiceDisconnected() {
        // Send a callback to all registered listeners
        for (ListenerSlot slot : (ArrayList<ListenerSlot>) listeners) {
            if (slot.bound) {
                try {
                    slot.listener.onServiceDisconnected();
                } catch (Exception e) {
                    Log.e(getSimpleClassName(), "Error upon handling onServiceUnbound() in listener: " + slot, e);
                } finally {
                    // The flag is cleared in finally, so even a listener that throws counts as
                    // unbound and will be notified on the next connection.
                    slot.bound = false;
                }
            }
        }
        PaymentManager paymentManager = app.paymentManager;
        // The teardown runs only when the last holder leaves. For example, with two bound screens
        // the count goes 2 to 1 with no teardown, then 1 to 0 with teardown.
        if (paymentManager != null && ((AtomicInteger) paymentManager.bindCount).decrementAndGet() <= 0) {
            Log.d("wr3", "onServiceUnbound");
            for (BillingController paymentSystem : paymentManager.getPaymentSystems()) {
                try {
                    Log.d(paymentSystem.tag, "onPaymentServiceUnbound");
                    paymentSystem.paymentService = null;
                } catch (Exception e) {
                    Log.e("wr3", "Can't unbound payment service from " + paymentSystem.getProductId() + " payment system", e);
                }
            }
            // A RemoteException while removing the callback is swallowed, so the manager's service
            // reference is still cleared below.
            try {
                AppService3 boundService = (AppService3) paymentManager.appService;
                if (boundService != null) {
                    IPaymentService paymentService = boundService.getPaymentService();
                    if (paymentService != null) {
                        paymentService.removeCallback((PaymentServiceCallback) paymentManager.serviceCallback);
                    }
                }
            } catch (RemoteException e) {
            }
            paymentManager.appService = null;
        }
    }

    /**
     * A listener already in the list is ignored. A new one is added and, if the service is already
     * connected, notified at once and marked bound, so it does not wait for the next connection.
     */
    public final synchronized void addListener(ActivityListener l) {
        tempListener.listener = l;
        if (!listeners.contains(tempListener)) {
            ListenerSlot slot = new ListenerSlot();
            slot.listener = l;
            listeners.add(slot);
            if (appService != null) {
                l.onAppServiceConnected(appService);
                slot.bound = true;
            }
        }
        tempListener.listener = null;
    }

    /**
     * Only the first call after a connection notifies listeners, because appService is nulled
     * afterwards. When isFinishTask is true, every activity in the task is finished either way.
     */
    public final synchronized void handleServiceUnbound(boolean isFinishTask) {
        Log.d(getSimpleClassName(), "AppService is unbound");
        if (appService != null) {
            onServiceDisconnected();
            appService = null;
        }

        if (isFinishTask) {
            finishAffinity();
        }
    }

    /** False for a screen that has nothing to show without the service. */
    public boolean allowsNoService() {
        return true;
    }

    /** True while AppService is bound. */
    public final boolean isServiceConnected() {
        return appService != null;
    }

    public final void setProgressVisible(boolean visible, boolean animate) {
        // Does nothing when the layout has no view with android.R.id.progress.
        View v = findViewById(android.R.id.progress);
        if (v != null) {
            ViewUtils.setProgressVisible(v, visible, animate);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(getSimpleClassName(), "onConfigurationChanged(): " + newConfig);
    }
}
