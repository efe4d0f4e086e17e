package unnamed;

import android.content.Context;
import com.renlano.client.android.services.gameservice.entities.GammonTableFactory;

import java.util.HashMap;

/**
 * The game tables this client is at, and the factory that makes them.
 */
public final class TableManager {

    /** by table id */
    public HashMap tables;
    public TableHandler tableHandler;
    public Context context;
    public GammonTableFactory tableFactory;
}
