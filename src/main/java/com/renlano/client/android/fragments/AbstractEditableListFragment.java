/*
 * Keeps the list hidden behind its progress state until loaded data arrives. Both activity
 * creation and app-service connection call setListShown(false, true). Connection also starts
 * loader 0 with this fragment as its callbacks. onLoadFinished then reveals the list.
 * setListAdapter admits only EditableListAdapter instances and keeps a typed reference to the same
 * object.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.renlano.client.android.app.activities.AppServiceListFragment;

import unnamed.AppService3;
import unnamed.EditableListAdapter;

public abstract class AbstractEditableListFragment<T>
extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T>
{
    /**
     * Same object the list holds as its adapter, stored after the type check in setListAdapter;
     * null until an adapter is set.
     */
    public EditableListAdapter editableAdapter;

    /**
     * On activity create view we just show progress bar
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setListShown(false, true);
    }

    /**
     * initLoader reuses a loader that already has id 0, so a reconnect does not start a second
     * load.
     */
    @Override
    public final void onAppServiceConnected(AppService3 appService)
    {
        this.appService = appService;
        setListShown(false, true);
        // on service connect we start loading data from server
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onLoadFinished(Loader<T> loader, T data)
    {
        // The list is shown either way; only the second argument changes, true while resumed and
        // false otherwise.
        if (isResumed())
        {
            setListShown(true, true);
        }
        else
        {
            setListShown(true, false);
        }
    }

    @Override
    public final void setListAdapter(ListAdapter adapter)
    {
        // A null adapter also fails this instanceof test, so clearing the adapter this way throws
        // too.
        if (!(adapter instanceof EditableListAdapter))
            throw new RuntimeException("Adapter must implement EditableListAdapter class");

        editableAdapter = (EditableListAdapter)adapter;

        super.setListAdapter(adapter);
    }
}
