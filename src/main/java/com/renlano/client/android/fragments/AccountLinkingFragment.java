/*
 * Lets a guest user link the account to outside sign-in platforms and creates those links. For
 * guests, onCreateView builds a horizontal row of LinkItems from the configured auth-strategy
 * resources. When the app service connects, it fetches three services. If the auth and career
 * services are present and the user is a guest, it loads existing platform links in the
 * background. Sign-in results come back through onActivityResult, which offers them to Facebook,
 * then VK, then OK, each with a LinkTaskListener for the matching item. Disconnect nulls every
 * service reference.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService3;
import unnamed.AuthService2;
import unnamed.AccountLinkTask;
import unnamed.AsyncTaskRunner;
import unnamed.GoogleAccountHelper;
import unnamed.HttpResponseUtils;
import unnamed.ICareerService;
import unnamed.ImageService;
import unnamed.LinkItem;
import unnamed.LinkTaskListener;
import unnamed.LinkType;
import unnamed.LinkingAdapter;
import unnamed.MultiTaskLoader;
import unnamed.PlatformLinksListener;
import unnamed.ServiceRunnable;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class AccountLinkingFragment extends AppServiceFragment {

    public static final int defaultLinkMode = 0;
    private static final String TAG = "AccountLinkingFragment";

    /**
     * Taken from the application's componentHolder in onCreate; onDestroy clears its listener.
     */
    public GoogleAccountHelper authConfig;
    public CallbackManager callbackManager;
    /**
     * From getAuthService on connect; null after a disconnect. A failed fetch leaves the previous
     * value.
     */
    public AuthService2 platformLinks;
    /**
     * From getCareerService on connect. Together with platformLinks it gates the request for
     * existing links.
     */
    public ICareerService authLinks;
    /**
     * From getImageService on connect; cleared on disconnect.
     */
    public ImageService linkStatus;
    /**
     * Created in onCreateView, and only under the guest strategy.
     */
    public LinkingAdapter linkingAdapter;
    public RecyclerView linksList;

    /**
     * Renews the Google account's token (AccountLinkTask kind 0) on the fragment manager; its
     * outcome goes to a LinkTaskListener for this item with code 7.
     */
    public static void startAccountLinkTask(AccountLinkingFragment fragment, LinkItem linkItem) {
        AsyncTaskRunner loginTask = new AsyncTaskRunner(
                fragment.getFragmentManager(), new AccountLinkTask(fragment.getBaseApplication().getApplicationContext(), 0), null);
        loginTask.listener = new LinkTaskListener(fragment, linkItem, 7);

        loginTask.execute();
    }

    /**
     * Открытие страницы авторизации Одноклассников
     */
    public final void startOkLogin(Context context) {
        HttpResponseUtils httpResponse = HttpResponseUtils.getInstance(context);
        // The redirect URI is the okauth scheme followed by the OK app id resource. The answer
        // returns through onActivityResult, where HttpResponseUtils.handleActivityResult ties it
        // to the ODK item.
        httpResponse.startLogin(getActivity(),  "okauth://ok" + context.getString(R.string.ok_app_id), HttpResponseUtils.OK_CALLBACK);
    }

    /**
     * Loads existing links in the background through platformLinks, so the auth service must be
     * fetched first. onAppServiceConnected calls this only in that case.
     */
    public final void requestPlatformAccountLinks() {
        Log.d(TAG, "requestPlatformAccountLinks");

        AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), new MultiTaskLoader(platformLinks, 1,
                getActivity()), null);
        runner.listener = new PlatformLinksListener(this, 0);
        runner.execute();
    }

    public final void showMessage(String text) {
        UiUtils.makeToast(getActivity(), text, 0).show();
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        // Each service has its own try, so one RemoteException does not stop the other fetches.
        try {
            platformLinks = appService.getAuthService();
        } catch (RemoteException ignore) {
        }
        try {
            authLinks = appService.getCareerService();
        } catch (RemoteException ignore) {
        }
        try {
            linkStatus = appService.getImageService();
        } catch (RemoteException ignore) {
        }

        // All three conditions must hold; a guest whose auth or career fetch failed gets no link
        // request.
        if (platformLinks != null && authLinks != null && getBaseApplication().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {
            requestPlatformAccountLinks();
        }
    }

    @Override
    public final void onServiceDisconnected() {
        platformLinks = null;
        authLinks = null;
        linkStatus = null;
        appService = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handlers are tried in order, and each later one runs only if no earlier one took the
        // result. When no handler claims it, the result goes to super.
        boolean handled = false;
        if (callbackManager != null) {
            handled = callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (!handled) {
            // VK is asked only if a VK item exists, that is, only if its strategy was configured.
            // The listener code is 0 here and 1 for OK below.
            int i = linkingAdapter.indexOf(LinkType.VK);
            if (i >= 0) {
                LinkItem linkItem = linkingAdapter.items[i];
                handled = VK.onActivityResult(requestCode, resultCode, data,
                        new LinkTaskListener(this, linkItem, 0));
            }
        }
        if (!handled) {
            int i = linkingAdapter.indexOf(LinkType.ODK);
            if (i >= 0) {
                LinkItem linkItem = linkingAdapter.items[i];
                handled = HttpResponseUtils.handleActivityResult(requestCode, resultCode, data, getBaseApplication().getApplicationContext(),
                        new LinkTaskListener(this, linkItem, 1));
            }
        }

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        authConfig = getBaseApplication().componentHolder;
        // Created here so the Facebook callback manager exists before any activity result can
        // arrive.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View root = inflater.inflate(R.layout.account_linking_fragment, container, false);

        BaseApplication app = getBaseApplication();
        // For other strategies the layout is returned unchanged, with no items and no adapter.
        if (app.getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {
            Context context = getActivity();

            View linkingContainer = root.findViewById(R.id.account_linking_container);
            ViewUtils.setVisibleOrInvisible(linkingContainer, true);

            linksList = root.findViewById(R.id.account_linking_items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            linksList.setLayoutManager(layoutManager);

            List<LinkItem> links = new ArrayList<>();
            String[] authStrategies = context.getResources().getStringArray(R.array.account_linking_auth_strategies);
            // If the linking-specific array is empty, the login strategies are used instead.
            if (authStrategies.length == 0) authStrategies = context.getResources().getStringArray(R.array.login_auth_strategies);
            // Items follow the order of the resource array. An entry matching none of the four
            // strategies is skipped, and one listed twice yields two items.
            for (String strategy : authStrategies) {
                if (UiUtils.matches(strategy, BaseApplication.AuthStrategy.GP.toString())) {
                    links.add(new LinkItem(LinkType.GOOGLE_PLAY));
                } else if (UiUtils.matches(strategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                    links.add(new LinkItem(LinkType.FACEBOOK));
                } else if (UiUtils.matches(strategy, BaseApplication.AuthStrategy.VK.toString())) {
                    links.add(new LinkItem(LinkType.VK));
                } else if (UiUtils.matches(strategy, BaseApplication.AuthStrategy.OK.toString())) {
                    links.add(new LinkItem(LinkType.ODK));
                }
            }
            LinkItem[] items = links.toArray(new LinkItem[0]);

            linkingAdapter = new LinkingAdapter(this, items);
            linksList.setAdapter(linkingAdapter);

            // An item already flagged for refresh is redrawn once the adapter is attached, and its
            // flag is cleared so it is not redrawn again.
            for (int i = 0; i < linkingAdapter.items.length; i++) {
                LinkItem linkItem = linkingAdapter.items[i];
                if (linkItem.needsRefresh) {
                    linkItem.needsRefresh = false;
                    linkingAdapter.notifyItemChanged(i);
                }
            }
        }
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // authConfig is set in onCreate, so it exists here; this drops whatever listener it still
        // holds.
        authConfig.listener = null;
    }

    /**
     * Выход из текущего аккаунта
     */
    public final void doAccountRelogin() {
        Log.d(TAG, "doAccountRelogin");

        // The host must be a BaseAppServiceActivity, or this cast throws. The service comes from
        // the activity, not from this fragment's field.
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        BaseApplication application = activity.app;
        AppService3 service = activity.appService;
        // Runs ServiceRunnable kind 17 on the application's background runner. With no service, it
        // only logs a warning.
        if (service != null) {
            application.runInBackground(new ServiceRunnable(17, service, application));
            return;
        }
        Log.w("dn4", "can't log out from server, cuz app service is null");
    }

    public final void doCreateAccountLink(LinkItem linkItem) {
        Log.d(TAG, "doCreateAccountLink: " + linkItem);

        // The task gets the auth service plus the item's type, title, subtitle, icon URL and app
        // id. Its outcome goes to a LinkTaskListener with code 3.
        AsyncTaskRunner accountLinkTask = new AsyncTaskRunner(getFragmentManager(),
                new AccountLinkTask(getActivity(), platformLinks, linkItem.type,
                        linkItem.title, linkItem.subtitle, linkItem.iconUrl, linkItem.appId), null);
        accountLinkTask.listener = new LinkTaskListener(this, linkItem, 3);
        accountLinkTask.execute();
    }
}
