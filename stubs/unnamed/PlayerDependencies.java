// Stand-in for an ad SDK's player dependency holder (defined by no file or registry): only the members PlayerFactory2 calls.
package unnamed;

import android.content.Context;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

public final class PlayerDependencies {

    public final Context context;

    public PlayerDependencies(Context context) {
        this.context = context;
    }

    public MediaSource.Factory mediaSourceFactory() {
        return new DefaultMediaSourceFactory(context);
    }

    public LoadControl loadControl() {
        return new DefaultLoadControl();
    }
}
