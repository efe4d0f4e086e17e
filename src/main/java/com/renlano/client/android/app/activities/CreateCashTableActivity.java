/*
 * Loads the parameters needed to create a cash table once the app service connects, then turns
 * them into IGeneralizedParameters, saves them to preferences and keeps them in cashTableParams.
 * The loader gets the user id and the list from the subclass's getTableParams, plus the game
 * actions service. A progress indicator is shown from onCreate until the load succeeds. If the
 * load fails, the activity shows a toast and closes. onCreateTableResult reports the outcome of a
 * later create request and closes the activity only on success.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService3;
import unnamed.BitmapCacheListener;
import unnamed.AdResponseMessage;
import unnamed.GeneralizedParameters;
import unnamed.LoaderHelper;
import unnamed.ParamUtils;
import unnamed.ResultCode;
import unnamed.TableParamsData;
import unnamed.TableParamsLoader;
import unnamed.UiUtils;

public abstract class CreateCashTableActivity extends BaseAppServiceActivity implements
		LoaderManager.LoaderCallbacks<ITableCreationParameterResponse>, BitmapCacheListener {

	/**
	 * Null until a load succeeds. Once it is set, later service connections skip reloading.
	 */
	public ArrayList<IGeneralizedParameters> cashTableParams;

	@Override
	public final boolean allowsNoService() {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressVisible(true, false);
    }

    @Override
	public final void onAppServiceConnected(AppService3 appService) {
		super.onAppServiceConnected(appService);
		// Without this check, every reconnect would restart the loader and reload parameters that
		// are already saved.
		if (cashTableParams == null) {
			setProgressVisible(true, false);
			LoaderHelper.initLoader(this, this);
		}
	}

    @Override
    public final Loader<ITableCreationParameterResponse> onCreateLoader(int id, Bundle args) {
		AppService3 service = appService;
		int userId = app.getUserId();
		List tableParams = getTableParams();
		TableParamsLoader loader = new TableParamsLoader(this);
		loader.userId = userId;
		loader.tableParams = tableParams;
		try {
			// A RemoteException is swallowed, so the loader is still returned but without this
			// service field.
			loader.gameActionsService = service.getGameActionsService();
		} catch (RemoteException e) {
		}
		return loader;
    }

    @Override
	public void onLoadFinished(Loader<ITableCreationParameterResponse> loader, ITableCreationParameterResponse data) {
        // The loader is released first, on both the failure path and the success path.
        LoaderHelper.releaseLoader(this, loader, data);
		// A null response and a non-OK result code are handled the same way: a long toast is
		// shown, then the activity finishes.
		if (data == null || ((TableParamsData) data.proto).result.code != ResultCode.OK) {
			UiUtils.makeToast(this, getResources().getText(R.string.create_cash_table_cant_receive_creation_params),
					Toast.LENGTH_LONG).show();
			finish();
		} else {
			ArrayList<IGeneralizedParameters> resultParams = new ArrayList<IGeneralizedParameters>();
			// Each received GeneralizedParameters is wrapped one to one, keeping the server's
			// order. An empty list gives an empty, non-null cashTableParams.
			for (GeneralizedParameters param: (List<GeneralizedParameters>) ((TableParamsData) data.proto).params) {
				resultParams.add(new IGeneralizedParameters(param));
			}
			// The list is saved under this preference key before it becomes the in-memory copy.
			ParamUtils.saveParams(prefs, resultParams, "create_cash_table_gen_params");
			cashTableParams = resultParams;
			setProgressVisible(false, true);
		}
	}

    @Override
    public final void onLoaderReset(Loader<ITableCreationParameterResponse> loader) {
    }

    /**
     * The subclass supplies this list, and onCreateLoader passes it unchanged to the loader as its
     * tableParams.
     */
    public abstract List getTableParams();

    @Override
    public final void onCreateTableResult(Object data) {
        String message;
        // A null response counts as failure, and its error message falls back to "". On success
        // the activity finishes, and the toast is still shown afterwards.
        if (data == null || ((AdResponseMessage) ((ICreateTableResponse) data).proto).first.code != ResultCode.OK) {
            message = getString(R.string.create_cash_table_err, data != null ? (((AdResponseMessage) ((ICreateTableResponse) data).proto).first.message) : "");
        } else {
            message = getString(R.string.create_cash_table_success);
            finish();
        }
        UiUtils.makeToast(this, message, Toast.LENGTH_LONG).show();
    }
}
