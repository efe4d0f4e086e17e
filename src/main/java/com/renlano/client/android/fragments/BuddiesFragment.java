/*
 * Shows the friends roster and a global nick search in one ListView. onCreate chains four sections
 * in a ConcatAdapter: the invite view, the friends adapter, the search header and the users
 * adapter. On service connect, both adapters receive the image, messaging and auth services, the
 * users adapter's roster listener moves to the new friends service, and the friends observer joins
 * the roster. Disconnect reverses these steps. Text typed in the list header filters the friends
 * adapter, and findBuddies refills the users adapter from a server search.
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
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.views.ClearableEditText;

import java.util.ArrayList;

import unnamed.AdapterHolder;
import unnamed.AdapterListener;
import unnamed.AppService3;
import unnamed.ActivityHost;
import unnamed.AsyncTaskRunner;
import unnamed.BaseAsyncLoader;
import unnamed.BuddyEntry;
import unnamed.BuddyActions;
import unnamed.ClickCallback;
import unnamed.ConcatAdapter;
import unnamed.FilterWatcher;
import unnamed.FriendsListAdapter;
import unnamed.FriendsService;
import unnamed.ItemMessage;
import unnamed.ListScrollListener;
import unnamed.NickSearchResponse;
import unnamed.NotificationParams;
import unnamed.PickContactRosterListener;
import unnamed.PlayerPresence;
import unnamed.ResultCallback;
import unnamed.RosterChangeListener;
import unnamed.SectionRegistry;
import unnamed.ViewsAdapter;

public class BuddiesFragment
extends AppServiceFragment
{
    public static final int defaultListMode = 0;
    public FriendsService buddiesService;
    public FriendsListAdapter buddiesAdapter;
    public FriendsListAdapter usersAdapter;
    public PickContactRosterListener adapterObserver;
    public ConcatAdapter concatAdapter;
    public ClearableEditText filterEditText;
    public ActivityHost imageLoader;
    public View inviteEmptyView;
    /**
     * Starts false. Passing true to setEmptyViewVisible hides the invite view and its section, and
     * passing false shows them.
     */
    public boolean emptyViewShown;
    public View globalSearchView;
    public View findBuddiesButton;
    public FilterWatcher filterWatcher;
    public ListView buddiesList;

    @Override
    public final void onAppServiceConnected(AppService3 appService)
    {
        this.appService = appService;
        // A single try covers the whole sequence, so a RemoteException from any call skips
        // everything after it, including the roster registration.
        try
        {
            buddiesService = appService.getFriendsService();
            buddiesAdapter.imageService = appService.getImageService();
            buddiesAdapter.setMessageService(appService.getMessagingService());
            buddiesAdapter.userProfileService = appService.getAuthService();
            usersAdapter.imageService = appService.getImageService();
            usersAdapter.setMessageService(appService.getMessagingService());
            usersAdapter.userProfileService = appService.getAuthService();

            // move the users adapter's roster listener to the new friends service
            FriendsService newFriendsService = appService.getFriendsService();
            RosterChangeListener rosterListener = (RosterChangeListener) usersAdapter.rosterListener;
            FriendsService oldFriendsService = (FriendsService) usersAdapter.friendsService;
            // Only a changed service triggers a move. The listener is removed from the old service
            // before joining the new one, so it is never registered with both.
            if (oldFriendsService != newFriendsService)
            {
                if (oldFriendsService != null)
                {
                    try
                    {
                        oldFriendsService.removeRosterListener(rosterListener);
                    }
                    catch (RemoteException e)
                    {
                    }
                }
                usersAdapter.friendsService = newFriendsService;
                if (newFriendsService != null)
                {
                    try
                    {
                        newFriendsService.addRosterListener(rosterListener);
                    }
                    catch (RemoteException e)
                    {
                    }
                }
            }

            // After onCreate set it to true, this flips it back and makes the invite section
            // visible.
            setEmptyViewVisible(false);
            buddiesService.addRosterListener(adapterObserver);
        }
        catch (RemoteException e)
        {
        }
    }

    @Override
    public final void onServiceDisconnected()
    {
        // A RemoteException from the first removal skips clearing the adapters, but the two fields
        // below are nulled either way.
        try
        {
            buddiesService.removeRosterListener(adapterObserver);
            buddiesAdapter.imageService = null;
            buddiesAdapter.setMessageService(null);
            buddiesAdapter.userProfileService = null;
            usersAdapter.imageService = null;
            usersAdapter.setMessageService(null);
            usersAdapter.userProfileService = null;

            RosterChangeListener rosterListener = (RosterChangeListener) usersAdapter.rosterListener;
            FriendsService oldFriendsService = (FriendsService) usersAdapter.friendsService;
            if (oldFriendsService != null)
            {
                try
                {
                    oldFriendsService.removeRosterListener(rosterListener);
                }
                catch (RemoteException e)
                {
                }
                usersAdapter.friendsService = null;
            }
        }
        catch (RemoteException e)
        {
        }
        buddiesService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BaseAppServiceActivity themedContext = (BaseAppServiceActivity) getActivity();
        LayoutInflater inflater = (LayoutInflater)themedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageLoader = new ActivityHost(themedContext);

        // The friends adapter gets one BuddyActions instance in its constructor and a second as
        // its click listener.
        buddiesAdapter = new FriendsListAdapter(getActivity(), R.layout.buddies_list_row,
            getUserId(), new BuddyActions(this));
        buddiesAdapter.setMode(FriendsListAdapter.DEFAULT_MODE);
        buddiesAdapter.clickListener = new BuddyActions(this);

        usersAdapter = new FriendsListAdapter(themedContext, R.layout.users_list_row,
            getUserId(), new AdapterListener(this, 6), 0);
        // This listener keeps the users adapter in step with a roster. It is registered only once
        // a friends service connects.
        usersAdapter.rosterListener = new RosterChangeListener(usersAdapter, 1);

        concatAdapter = new ConcatAdapter();
        SectionRegistry registry = new SectionRegistry(27);
        registry.sections = new ArrayList<>();
        // The cache is set to null whenever section visibility changes, as setEmptyViewVisible
        // also does.
        registry.cache = null;
        concatAdapter.registry = registry;
        inviteEmptyView = inflater.inflate(R.layout.invite_friends_empty_view, null);
        inviteEmptyView.setVisibility(View.GONE);
        // the invite screen: the share link, or finding a player by id
        inviteEmptyView.findViewById(R.id.btn_invite).setOnClickListener(
                v -> startActivity(new Intent(themedContext, FriendsInviteActivity.class)));
        // Section order is fixed here: invite view, friends, search header, found users.
        concatAdapter.addView(inviteEmptyView);
        concatAdapter.addAdapter(buddiesAdapter);
        globalSearchView = inflater.inflate(R.layout.global_search_section, null);
        globalSearchView.setVisibility(View.GONE);
        concatAdapter.addView(globalSearchView);
        concatAdapter.addAdapter(usersAdapter);
        // The initial flag is false, so this call takes effect: it hides the invite view and marks
        // its section invisible.
        setEmptyViewVisible(true);

        // This observer is added to the roster on connect and removed on disconnect.
        adapterObserver = new PickContactRosterListener(buddiesAdapter, new NotificationParams(this, 4), true, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.i("BuddiesFragment", "onCreateView()");

        View root = inflater.inflate(R.layout.buddies_list_fragment, container, false);

        buddiesList = root.findViewById(R.id.buddiesList);
        buddiesList.setOnScrollListener(new ListScrollListener(this, 0));

        // Inflated with the list as parent but not attached, so it gets list layout params before
        // addHeaderView adds it.
        View v = inflater.inflate(R.layout.buddies_filter, buddiesList, false);
        filterEditText = v.findViewById(R.id.filter);
        // The first watcher feeds the text to the friends adapter's filter; the second one, built
        // with this fragment, reacts to the same text.
        filterWatcher = new FilterWatcher(buddiesAdapter.getFilter(), 2);
        filterEditText.addTextChangedListener(filterWatcher);
        filterEditText.addTextChangedListener(new FilterWatcher(this, 0));

        buddiesList.addHeaderView(v);
        buddiesList.setAdapter(concatAdapter);
        ClickCallback findBuddiesListener = new ClickCallback(this, 2);
        View findBuddiesView = v.findViewById(R.id.findBuddies);
        if (findBuddiesView != null)
        {
            findBuddiesView.setOnClickListener(findBuddiesListener);
        }
        findBuddiesButton = findBuddiesView;
        buddiesList.setOnItemClickListener(buddiesAdapter);

        // Uses the same three-character rule as findBuddies. For example, "  ab " trims to "ab",
        // which has length 2, so the button starts disabled.
        findBuddiesButton.setEnabled(filterEditText.getText().toString().trim().length() >= 3);
        return root;
    }

    public final void setEmptyViewVisible(boolean visible)
    {
        // A repeated value changes nothing and triggers no notify.
        if (emptyViewShown != visible)
        {
            emptyViewShown = visible;
            inviteEmptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
            // show or hide the section that holds the empty view
            SectionRegistry registry = concatAdapter.registry;
            // Finds the first section whose ViewsAdapter holds the invite view, sets its
            // visibility, drops the registry cache and stops looking.
            for (AdapterHolder holder : (ArrayList<AdapterHolder>) registry.sections)
            {
                ListAdapter adapter = holder.adapter;
                if (adapter instanceof ViewsAdapter && ((ViewsAdapter) adapter).views.contains(inviteEmptyView))
                {
                    holder.visible = !visible;
                    registry.cache = null;
                    break;
                }
            }
            concatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Searches all users for the nick typed over the list (3 letters at least); the users found
     * fill the search section, which shows while it has any.
     */
    public final void findBuddies()
    {
        final String nick = filterEditText.getText().toString().trim();
        // Copied to a local so the background load keeps its service even if a disconnect nulls
        // appService.
        final AppService3 service = appService;
        if (nick.length() < 3 || service == null)
        {
            return;
        }
        AsyncTaskRunner runner = new AsyncTaskRunner(getFragmentManager(), new BaseAsyncLoader(getActivity())
        {
            @Override
            public Object loadInBackground()
            {
                try
                {
                    return service.getAuthService().findUsersByNick(0, 0, nick);
                }
                catch (RemoteException e)
                {
                    Log.w("BuddiesFragment", "Can't find users by nick " + nick, e);
                    // A RemoteException yields null, so the result callback below empties the
                    // search section.
                    return null;
                }
            }
        }, null);
        // Shows a progress indicator while the search runs.
        runner.showProgress = true;
        runner.listener = new ResultCallback()
        {
            @Override
            public void onResult(Object result)
            {
                // Clearing first makes each search replace the previous results instead of adding
                // to them.
                usersAdapter.clear();
                if (result != null)
                {
                    for (ItemMessage user : ((NickSearchResponse) ((IFindUsersByNickResponse) result).message).users)
                    {
                        BuddyEntry entry = new BuddyEntry();
                        entry.setNumberText(String.valueOf(user.userId));
                        entry.name = user.nick;
                        // A user counts as online only if a status is present and that status is
                        // not OFFLINE.
                        entry.online = user.hasOnlineStatus && user.onlineStatus != PlayerPresence.OFFLINE;
                        usersAdapter.addOrUpdate(entry);
                    }
                }
                // Notifies once, after every found user has been added.
                usersAdapter.changed();
            }
        };
        runner.execute();
    }

}
