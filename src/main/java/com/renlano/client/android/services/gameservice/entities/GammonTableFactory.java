package com.renlano.client.android.services.gameservice.entities;

import com.renlano.client.android.app.AppService;

/**
 * Makes the tables of this game; AppService loads it by the name in
 * R.string.class_TableFactory_name.
 */
public class GammonTableFactory {

    public Table createTable(long tableId, AppService appService) {
        return new GammonTable(tableId, appService);
    }
}
