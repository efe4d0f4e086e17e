/*
 * Lets the user filter and browse cash game tables. Once the app service connects, a loader
 * fetches the filter parameter trees. onLoadFinished restores saved and currency choices, listens
 * on each tree and builds a horizontal wheel per discrete parameter. A changed parameter rebuilds
 * the wheels when its subtree can change, then resubscribes the nested fragment's table list with
 * the new filters and saves them. The fragment holds the game actions subscription, keeps the
 * server's tables in its listener and shows them through an adapter filtered by the full and empty
 * flags from shared preferences.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.List;

import unnamed.ActivityProgressHelper;
import unnamed.AppService3;
import unnamed.CashTablesAdapter;
import unnamed.CashTablesLoader;
import unnamed.ClickListener;
import unnamed.FilterWheelListener;
import unnamed.GameActionsService;
import unnamed.GameParameter;
import unnamed.ListStateListener;
import unnamed.ParamUtils;
import unnamed.ParameterListener;
import unnamed.ParameterMode;
import unnamed.PrefsUtils;
import unnamed.TableJoinTask;
import unnamed.TablesEventsListenerStub;
import unnamed.UiActionRunnable;
import unnamed.UiUtils;

public class CashTablesListActivity extends BaseAppServiceActivity
        implements ParameterListener, LoaderManager.LoaderCallbacks<List<IGeneralizedParameters>> {

    /**
     * Found in onCreate from the layout; onParameterChanged drives its resubscription.
     */
    public CashTablesListFragment tablesFragment;
    /**
     * The loaded filter trees; null until the loader returns, and the fragment sends them as the
     * subscription's filters.
     */
    public List<IGeneralizedParameters> tablesList;
    // поле для синхронизации различных операций с фильтрами при получении и обновлении списка фильтров
    public boolean needsFilterRebuild = false;
    /**
     * Set and cleared within a single onParameterChanged call.
     */
    public boolean subscribePending = false;

    @Override
    public void onAppServiceConnected(AppService3 astartService) {
        // запрашиваем необходимые параметры
        super.onAppServiceConnected(astartService);
        Log.d("BaseActivity", "requestFilters()");
        // Loads only while no list is held, so a reconnect after a successful load keeps the
        // current filters.
        if (tablesList == null) {
            ActivityProgressHelper.startLoader(this, this);
        }
    }

    public void rebuildFilters() {
    	ViewGroup filtersLayout = (ViewGroup) findViewById(R.id.filters);
        // if filters hierarchy already created, remove it first and recreate
        if (filtersLayout != null) {
            filtersLayout.removeAllViews();
        }

        // Wheels for every tree go into the one layout, in list order.
        for (int i = 0; i < tablesList.size(); i++) {
        	CashTablesListActivity.addFilterWheels(tablesList.get(i).parametersRoot, filtersLayout);
        }
    }

    /**
     * Adds a wheel for each discrete parameter reached from param, depth first. Recursion stops at
     * a parameter with no mode or a non-discrete mode, so its whole subtree gets no wheels.
     * "gametype" and "gamemoney" get no wheel of their own, yet their children are still visited.
     * Only the children for the current value are walked, so the wheels shown depend on the values
     * chosen.
     */
    public static void addFilterWheels(GameParameter param, ViewGroup layout) {
		GameParameter parent = param;
		if (ParameterMode.DISCRETE == (parent.info.hasMode ? parent.info.mode : null)) {
			if (!"gametype".equals(parent.getName())
					&& !"gamemoney".equals(parent.getName())) {
				WheelHorizontalView wheel = (WheelHorizontalView) LayoutInflater
						.from(layout.getContext()).inflate(
								R.layout.horizontal_wheel_filter, layout, false);
				layout.addView(wheel);
				ParamUtils.setupWheel(parent, wheel, null);

				FilterWheelListener listener = new FilterWheelListener();
				listener.currentPos = Integer.MIN_VALUE;
				listener.scrolling = false;
				listener.parent = parent;

				// indexOf gives -1 when the current value is not among the values, and that index
				// goes to both the wheel and the listener.
				int currValueIdx = parent.getValues().indexOf(parent.value);
				wheel.setCurrentItem(currValueIdx);
				listener.currentPos = currValueIdx;

				wheel.o.add(listener);
				wheel.p.add(listener);
			}

			if (parent.hasChildren()) {
				for (GameParameter child : (List<GameParameter>) parent.getChildren(
						parent.value)) {
					CashTablesListActivity.addFilterWheels(child, layout);
				}
			}
		}
	}

    @Override
    public void onParameterChanged(GameParameter parent, Object value) {
    	// A parameter with children has different child wheels for each value, so only then must
    	// the wheels be rebuilt.
    	if (parent.hasChildren()) {
    		needsFilterRebuild = true;
    	}
    	// Every change resubscribes; each flag is cleared before its work runs.
    	subscribePending = true;

    	if (needsFilterRebuild) {
    		needsFilterRebuild = false;
    		rebuildFilters();
    	}

    	if (subscribePending) {
    		subscribePending = false;
    		Log.d("BaseActivity", "subscribeToTablesList()");
    		ParamUtils.applyFilters(tablesList);
			// needsReload lets subscribeToTablesList2 pass its guard even while a subscription
			// stands.
			tablesFragment.needsReload = true;
    		tablesFragment.subscribeToTablesList2();

    		// Save user customized game tables list filter state
    		if (tablesList != null) {
    			// Saved under the key that onLoadFinished reads back through loadSavedValues.
    			ParamUtils.saveValues(prefs, tablesList, "key_user_customized_filters");
    		}
    	}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String action = getIntent().getAction();
        // The action suffix picks the currency: the JM action stores false and the chips action
        // stores true. onLoadFinished turns that into the money filter value, and any other action
        // leaves the stored choice as it is.
        if (action.endsWith("ACTION_SHOW_JM_CASH_TABLES")) {
            PrefsUtils.putBoolean(prefs, "key_settings_is_show_chips_cash_tables", false);
        } else if (action.endsWith("ACTION_SHOW_CHIPS_CASH_TABLES")) {
            PrefsUtils.putBoolean(prefs, "key_settings_is_show_chips_cash_tables", true);
        }

        setContentView(R.layout.cash_tables_list);
        // The fragment comes from the layout, so it is looked up after setContentView.
        tablesFragment = (CashTablesListFragment) getFragmentManager().findFragmentById(R.id.tablesList);
    }

    @Override
    public Loader<List<IGeneralizedParameters>> onCreateLoader(int arg0, Bundle arg1) {
    	setProgressVisible(true, false);
    	AppService3 service = appService;
    	int gameId = app.getGameModuleId();
    	CashTablesLoader loader = new CashTablesLoader(this);
    	loader.gameId = gameId;
    	// If the service call throws, the loader is returned without a game actions service.
    	try {
    		loader.gameActionsService = service.getGameActionsService();
    	} catch (RemoteException e) {
    	}
    	return loader;
    }

    @Override
    public void onLoadFinished(Loader<List<IGeneralizedParameters>> loader, List<IGeneralizedParameters> data) {
    	ActivityProgressHelper.finishLoader(this, loader, data);
    	setProgressVisible(false, true);
    	tablesList = data;
    	if (tablesList != null) {
            GameParameter currFilter = null;
            // Takes the money parameter from the first tree that has one.
            for (int i = 0; i < tablesList.size(); i++) {
                currFilter = ParamUtils.findMoneyParameter(tablesList.get(i).parametersRoot);
                if (currFilter != null) {
                    break;
                }
            }

            // restore user customized filters if presented
            ParamUtils.loadSavedValues(prefs, tablesList, "key_user_customized_filters");

            if (currFilter != null) {
                boolean containsCashGames = prefs.getBoolean("key_settings_is_show_chips_cash_tables", true);
                currFilter.setValue(containsCashGames ? "chips" : "jm");
            }

            for (int i = 0; i < tablesList.size(); i++) {
                GameParameter parent = tablesList.get(i).parametersRoot;
                if (parent != null) {
                    // The activity listens on each root, so wheel changes reach
                    // onParameterChanged.
                    parent.addListener(this);
                }
            }

            rebuildFilters();

            handler2.post(new UiActionRunnable(this, 15));
        } else {
            CharSequence msg = getResources().getText(R.string.cash_tables_list_init_failed);
            UiUtils.makeToast(this, msg, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IGeneralizedParameters>> loader) {

    }

    public static abstract class CashTablesListFragment extends AppServiceListFragment
            implements ClickListener, SharedPreferences.OnSharedPreferenceChangeListener, ListStateListener  {

        /**
         * Read from resources in onCreate; scheduleFiltering(false) waits this long before
         * filtering.
         */
        public long filterTimeoutMs;
        public final FilterHandler filterHandler = new FilterHandler(this);

    	// ------------------------------------------------------------ //
        // GAME TABLES FILTERS SUPPORT
        // ------------------------------------------------------------ //
        // Flags for tables list filtration
        public boolean showFull;
        public boolean showEmpty;

        public GameActionsService tablesListSubscription;
        /** The rows; the list shows them once the first list has come. */
        public CashTablesAdapter tablesAdapter;
        /** The subscription's listener, which holds the list the server sent and its changes. */
        public TablesEventsListenerStub tablesListener;

        public boolean needsReload = false;

        @Override
        public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);

        	filterTimeoutMs = getResources().getInteger(R.integer.filter_tables_timeout_ms);
        	tablesAdapter = createTableAdapter();
        	SharedPreferences prefs = getBaseApplication().prefs;
        	// Both flags default to true; the preference listener registered below is removed in
        	// onDestroy.
        	showFull = prefs.getBoolean("key_settings_cash_tables_show_full", true);
        	showEmpty = prefs.getBoolean("key_settings_cash_tables_show_empty", true);
        	prefs.registerOnSharedPreferenceChangeListener(this);
        }

        public abstract CashTablesAdapter createTableAdapter();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
        		Bundle savedInstanceState) {
        	return (inflater.inflate(R.layout.cash_tables_list_fragment, container, false));
        }

        @Override
        public void onAppServiceConnected(AppService3 appService) {
            this.appService = appService;
            try {
                // subscribe(null) comes first; subscribeToTablesList2 then unsubscribes it and
                // subscribes again with its own listener and the filters.
                tablesListSubscription = appService.getGameActionsService();
                tablesListSubscription.subscribe(null);
                subscribeToTablesList2();
            } catch (RemoteException ex) {
                Log.w("AppServiceFragment", "Can't get the game actions service", ex);
            }
        }

        @Override
        public void onServiceDisconnected() {
        	try {
				tablesListSubscription.unsubscribe(null);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
            appService = null;
            tablesListSubscription = null;
            // the subscription ended with the service: the next subscribe makes a new one
            tablesListener = null;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
        	super.onActivityCreated(savedInstanceState);
        	// No adapter is set until startFiltering attaches the table adapter for the first
        	// list.
        	setListAdapter(null);
        	// Returns early if the service is not connected yet; onAppServiceConnected and
        	// onResume try again.
        	subscribeToTablesList2();
        }

        public void subscribeToTablesList2() {
            if ((getActivity() == null) || (appService == null) || (tablesListSubscription == null)) {
                return;
            }

            // A subscription stands until the list is to be loaded again.
            if (tablesListener != null && !needsReload) {
                return;
            }
            needsReload = false;
            getUserId();
            TablesEventsListenerStub eventsListener = new TablesEventsListenerStub();
            // Registers the stub as its own local interface for the listener descriptor; events
            // reach this fragment through its listener field.
            eventsListener.attachInterface(eventsListener, "com.renlano.client.android.services.gameservice.TableEventsListener");
            eventsListener.listener = this;
            tablesListener = eventsListener;
            try {
                // the subscription before ends; the new one takes the filters the user chose
                tablesListSubscription.unsubscribe(null);
                // The filters come from the host's tablesList, so the host must be a
                // CashTablesListActivity.
                tablesListSubscription.subscribe(eventsListener,
                        ParamUtils.toGeneralizedParameters(((CashTablesListActivity) getActivity()).tablesList));
            } catch (RemoteException e) {
                Log.w("AppServiceFragment", "Can't subscribe to the tables list", e);
            }
        }

        @Override
		public void onSharedPreferenceChanged(
				SharedPreferences prefs, String key) {
        	// filter parameters
        	if ("key_settings_cash_tables_show_full".equals(key)) {
        		// If the key has no value, the current flag is kept.
        		showFull = prefs.getBoolean(key, showFull);
        		scheduleFiltering(true);
        	} else if ("key_settings_cash_tables_show_empty".equals(key)) {
        		showEmpty = prefs.getBoolean(key, showEmpty);
        		scheduleFiltering(true);
        	}
		}

		/**
		 * With startImmediately, any pending message 0 is dropped, one is sent at once and the
		 * list is filtered now. Otherwise a message is queued only when none is pending, so bursts
		 * merge. For example, with filterTimeoutMs 500, three refreshes within 200 ms leave a
		 * single message, due 500 ms after the first.
		 */
		public void scheduleFiltering(boolean startImmediately) {
        	if (startImmediately) {
        		filterHandler.removeMessages(0);
        		filterHandler.sendEmptyMessage(0);
        		startFiltering();
        		return;
        	}

        	if (!filterHandler.hasMessages(0)) {
            	filterHandler.sendEmptyMessageDelayed(0, filterTimeoutMs);
            }
        }

        @Override
        public void onResume() {
        	super.onResume();

        	Log.d("AppServiceFragment", "onResume() not subscribed to tables list, trying to load tables list...");
            subscribeToTablesList2();
        }

        @Override
        public void onDestroy() {
        	getBaseApplication().prefs.unregisterOnSharedPreferenceChangeListener(this);
        	super.onDestroy();
        }

        public void startFiltering() {
            // Builds only the log text: showFull true and showEmpty false give "showFull;".
            final StringBuilder buff = new StringBuilder();

            // filter parameters
            buff.append(showFull ? "showFull;" : "")
                    .append(showEmpty ? "showEmpty;" : "");

            Log.i("AppServiceFragment", "start filtering: " + buff.toString());
            // Before the first list arrives there is nothing to filter.
            if (tablesListener != null) {
                tablesAdapter.filter(tablesListener.getTables(), showFull, showEmpty);
                // The adapter is attached once; later filterings reuse it.
                if (adapter != tablesAdapter) {
                    setListAdapter(tablesAdapter);
                }
            }
        }

        @Override
		public void onItemClick2(AdapterView parent, int position) {
        	ITableInfo table = (ITableInfo) parent.getItemAtPosition(position);
        	// joining waits for the server (and maybe the password), so it runs off the UI thread
        	getBaseApplication().runInBackground(new TableJoinTask(getActivity(), tablesListSubscription, table.proto.tableId));
        }

        @Override
        public void onRefresh() {
        	scheduleFiltering(false);
        }

		@Override
		public void onStateChanged(int state) {
			// Only states 2 and 3 post a reload to the UI thread; other states are ignored.
			switch (state) {
			case 2:
			case 3:
				runOnUiThread(new ReloadRunnable(this));
				break;

			default:
				break;
			}
		}

	}
}
