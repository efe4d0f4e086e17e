package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import org.junit.Test;

import unnamed.DetailMessage;
import unnamed.GameResultParameter;
import unnamed.GameServiceMessage;
import unnamed.ParameterBound;
import unnamed.VariantMessage;

/**
 * Job 7, the cash tables: the list shows the tables players made, with the filters the server offers and the
 * changes it tells; a table made with a password asks for it.
 */
public class CashTablesJobTest extends JobTest {

    @Test
    public void theListShowsTheTablesOfTheFilterAndTheirChanges() throws Exception {
        openLobby();
        waitFor(() -> service.get().getGameService().authorized);
        OtherPlayer other = new OtherPlayer(server, "other-device");
        makeTable(other, 1, 100, null);
        makeTable(other, 2, 100, null);

        CashTablesListActivity list = (CashTablesListActivity) open(new Intent(app.getPackageName() + ".ACTION_SHOW_CHIPS_CASH_TABLES"));
        CashTablesListActivity.CashTablesListFragment fragment = list.tablesFragment;
        // the filter's first values: long backgammon for 100 chips
        waitFor(() -> fragment.adapter != null && fragment.adapter.getCount() == 1);
        makeTable(other, 1, 100, null);
        waitFor(() -> fragment.adapter.getCount() == 2);
    }

    static void makeTable(OtherPlayer player, long gameType, long stake, String password) throws InterruptedException {
        GameServiceMessage request = new GameServiceMessage();
        request.hasCreateTableRequest = true;
        request.createTableRequest = new VariantMessage(0);
        request.createTableRequest.hasMessage = true;
        request.createTableRequest.message = new DetailMessage();
        request.createTableRequest.message.params.add(param("gtype", gameType, null));
        request.createTableRequest.message.params.add(param("stake", stake, null));
        if (password != null) {
            request.createTableRequest.message.params.add(param("password", 0, password));
        }
        player.game(request);
        player.next(m -> m.hasCreateTableResponse);
    }

    static GameResultParameter param(String name, long value, String text) {
        GameResultParameter param = new GameResultParameter();
        param.hasName = true;
        param.name = name;
        param.hasType = true;
        param.type = text != null ? ParameterMessagesContainer.ParamType.STRING : ParameterMessagesContainer.ParamType.INT;
        param.hasValue = true;
        param.value = new ParameterBound();
        param.value.hasValue = text == null;
        param.value.value = value;
        param.value.hasStringValue = text != null;
        param.value.stringValue = text != null ? text : "";
        return param;
    }
}
