/*
 * Lists who sent the user chips. Once the service is bound, loader 0 reads the money service's
 * data in the background. onLoadFinished turns each received item into one row naming its sender
 * and ends any refresh in progress.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.money.ISendChipsData;

import unnamed.AppService3;
import unnamed.BaseAsyncLoader;
import unnamed.CompositeHelper;
import unnamed.MoneyService;
import unnamed.ReceivedChipsItem;
import unnamed.ReceivedChipsMessage;

/**
 * The user's money operations as the money service lists them: a row a transfer of chips from
 * another player, naming the sender. Loader 0 loads them once the service is bound; pulling the
 * list down restarts it (CompositeHelper).
 */
public class UserProfileMoneyOperationsHistoryFragment extends AppServiceFragment
        implements LoaderManager.LoaderCallbacks<Object> {

    public PullToRefreshBase<ListView> refreshView;
    public ArrayAdapter<String> adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1);
        // The pull-to-refresh view is built in code around a plain ListView, and the adapter is
        // set on that inner list.
        refreshView = new PullToRefreshBase<ListView>(inflater.getContext(), null) {
            @Override
            protected ListView createRefreshableView(Context context, AttributeSet attrs) {
                return new ListView(context, attrs);
            }
        };
        refreshView.getRefreshableView().setAdapter(adapter);
        refreshView.setOnRefreshListener(new CompositeHelper(this));
        return refreshView;
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // the loader needs the money service, so loading starts once the service is bound
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final Loader<Object> onCreateLoader(int id, Bundle args) {
        // Without a bound service, or after a RemoteException, money stays null and the loader
        // yields null, which shows an empty list.
        MoneyService moneyService = null;
        try {
            if (appService != null) {
                moneyService = appService.getMoneyService();
            }
        } catch (RemoteException e) {
        }
        // The service is captured once, when the loader is made; on later connects initLoader
        // reuses the existing loader 0 instead of making a new one.
        final MoneyService money = moneyService;
        return new BaseAsyncLoader(getActivity()) {
            @Override
            public Object loadInBackground() {
                // null while the server hasn't listed them yet
                return money != null ? money.sendChipsData : null;
            }
        };
    }

    @Override
    public final void onLoadFinished(Loader<Object> loader, Object data) {
        // Cleared first so that each load replaces the rows.
        adapter.clear();
        ISendChipsData operations = (ISendChipsData) data;
        if (operations != null && operations.hasData()) {
            for (ReceivedChipsItem item : ((ReceivedChipsMessage) operations.message).items) {
                // A transfer without a sender still takes a row, left blank.
                adapter.add(item.sender != null ? item.sender.name : "");
            }
        }
        // Called on every finish, empty or not, so the refresh indicator always stops.
        refreshView.onRefreshComplete();
    }

    @Override
    public final void onLoaderReset(Loader<Object> loader) {
        adapter.clear();
    }
}
