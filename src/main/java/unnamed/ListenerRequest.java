/*
 * Sends a request whose response is decoded to a string and handed to a single listener, which
 * cancel() detaches. parseNetworkResponse turns the body into text with cache headers, and
 * deliverResponse passes that text to the listener if one is still set.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

public abstract class ListenerRequest extends TaggedItem {
    /** Lock to guard mListener so that we can safely deliver a response. */
    private final Object mLock = new Object();

    /** An interface for delivering parsed responses. */
    @GuardedBy("mLock")
    @Nullable
    private ResponseListener mListener;

    public ListenerRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    /**
     * Clearing the listener under the lock means any deliverResponse that runs after cancel finds
     * null and drops the response.
     */
    public void cancel() {
        super.cancel();
        synchronized (mLock) {
            mListener = null;
        }
    }

    @Override
    public void deliverResponse(Object response) {
        deliverResponse((String) response);
    }

    public void deliverResponse(String response) {
        ResponseListener listener;
        // Only the read is locked. The callback runs outside the lock, so a slow listener cannot
        // hold up cancel.
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }


    @Override
    public Response parseNetworkResponse(HttpResponse2 response) {
        String parsed;
        try {
            parsed = new String(response.body, HeaderParser.parseCharset("ISO-8859-1", response.headers));
        } catch (UnsupportedEncodingException e) {
            // If the charset name chosen from the headers is not supported, the body is decoded
            // with the platform default charset instead.
            parsed = new String(response.body);
        }
        return new Response(parsed, HeaderParser.parseCacheHeaders(response));
    }
}
