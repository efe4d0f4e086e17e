/*
 * Callers queue messages with send. A writer loop turns the queue into frames and adds keepalives,
 * and a reader loop turns incoming frames into handler calls. The two loops share closed and
 * lastReceivedTime. Whichever loop fails first reports the error through the handler, as long as
 * closed is still false, and then calls close. Close sets closed, wakes the writer with STOP and
 * starts a thread to close the endpoint. The other loop ends at its next check of closed or when
 * its stream call fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reader and writer of one link. A frame is a 4-byte big-endian length and that many bytes (one
 * serialized ServiceEnvelope); a frame of length 0 is a keepalive. Each side sends a keepalive once
 * it has sent nothing for idleTimeout ms, and drops the link once it has received nothing for
 * totalTimeout ms. When the link ends, for whatever reason, the endpoint is closed once.
 */
public final class ServerConnection2 {

    /** Receives what the link reads. */
    public interface Handler {
        void onMessageReceived(byte[] message) throws IOException;

        void onConnectionException(Exception e);
    }

    /** The transport the link runs on; closed when the link ends. */
    public interface Endpoint extends Closeable {
        InputStream getInputStream();

        OutputStream getOutputStream();
    }

    // queued in place of a frame to stop the writer
    private static final byte[] STOP = new byte[0];
    /**
     * Kept apart from STOP because the writer compares by identity, not content. It goes out as a
     * frame of length 0.
     */
    private static final byte[] KEEPALIVE = new byte[0];

    public final Handler handler;
    public final Endpoint endpoint;
    /** ms without sending before a keepalive goes out; 0 sends none. */
    public volatile int idleTimeout;
    /** ms without receiving before the link is dropped; 0 waits for ever. */
    public volatile int totalTimeout;
    public volatile boolean closed;
    /**
     * Set at construction, so the totalTimeout clock runs from the moment the link is made, even
     * before the first frame arrives.
     */
    public volatile long lastReceivedTime = System.currentTimeMillis();
    /**
     * The queue is unbounded, so offer in send only fails if the message is null, and unsent
     * messages stay in memory until the writer takes them.
     */
    public final LinkedBlockingQueue<byte[]> outgoing = new LinkedBlockingQueue<>();

    public ServerConnection2(Handler handler, Endpoint endpoint) {
        this.handler = handler;
        this.endpoint = endpoint;
        // Both loops start before the caller can set idleTimeout or totalTimeout; writeLoop reads
        // both values again on every pass.
        new WorkerThread3(this, 0).start();
        new WorkerThread3(this, 1).start();
    }

    /** Queues one message; false once the link is closed. */
    public final boolean send(byte[] message) {
        if (closed) {
            return false;
        }
        // True means only that the message was queued, not that it was written.
        return outgoing.offer(message);
    }

    public final void readLoop() {
        try {
            DataInputStream input = new DataInputStream(endpoint.getInputStream());
            while (!closed) {
                // Blocks until four bytes arrive. End of stream throws EOFException, which ends
                // the link like any other error.
                int length = input.readInt();
                // A negative length can't size an array, so it ends the link. For example, the
                // bytes 0, 0, 0, 5 announce a 5-byte message.
                if (length < 0) {
                    throw new IOException("Invalid frame length " + length);
                }
                byte[] message = new byte[length];
                input.readFully(message);
                // Every frame counts as traffic, keepalives of length 0 included, so a peer's
                // keepalives stop totalTimeout from expiring.
                lastReceivedTime = System.currentTimeMillis();
                if (length > 0) {
                    // Runs on the reader thread. An exception from the handler also ends the link,
                    // through the catch below.
                    handler.onMessageReceived(message);
                }
            }
        } catch (Exception e) {
            // Once closed is true, a failing read is the expected result of the shutdown, so it is
            // not reported.
            if (!closed) {
                handler.onConnectionException(e);
            }
        } finally {
            close();
        }
    }

    public final void writeLoop() {
        try {
            DataOutputStream output = new DataOutputStream(endpoint.getOutputStream());
            // The idle clock starts with the loop, so the first keepalive goes out idleTimeout ms
            // later if nothing else is sent.
            long lastSentTime = System.currentTimeMillis();
            while (!closed) {
                // the timeouts are set after the loops start: look again at least every second
                long wait = idleTimeout > 0 ? idleTimeout - (System.currentTimeMillis() - lastSentTime) : 1000;
                if (totalTimeout > 0) {
                    long silence = System.currentTimeMillis() - lastReceivedTime;
                    // Silence is checked here because the reader sits blocked in readInt and
                    // cannot notice it.
                    if (silence >= totalTimeout) {
                        throw new SocketTimeoutException("Nothing received for " + silence + " ms");
                    }
                    // Example: totalTimeout 30000 with 25000 ms of silence caps the wait at 5000,
                    // so the check above runs again just as the limit is reached.
                    wait = Math.min(wait, totalTimeout - silence);
                }
                // At least 1 ms, because a wait of zero or less would return at once and make the
                // loop spin.
                byte[] message = outgoing.poll(Math.max(wait, 1), TimeUnit.MILLISECONDS);
                // Only the STOP array from close ends the loop. An empty array from a caller is a
                // different object and is written as a length-0 frame, which the peer reads as a
                // keepalive.
                if (message == STOP) {
                    break;
                }
                if (message == null) {
                    // woken by the timeout: a keepalive only once nothing was sent for idleTimeout ms
                    if (idleTimeout <= 0 || System.currentTimeMillis() - lastSentTime < idleTimeout) {
                        continue;
                    }
                    message = KEEPALIVE;
                }
                output.writeInt(message.length);
                output.write(message);
                output.flush();
                // Only frames actually written, keepalives included, restart the idle clock.
                lastSentTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            if (!closed) {
                handler.onConnectionException(e);
            }
        } finally {
            close();
        }
    }

    /** Ends the link: both loops stop and the endpoint is closed on a thread of its own. */
    public final void close() {
        // The check and the set share the lock, so only the first caller, whether a loop or
        // outside code, goes on to queue STOP and start the closing thread.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // STOP wakes a writer that is blocked in poll. The reader has no such signal and ends only
        // through closed or a failed read.
        outgoing.offer(STOP);
        // The endpoint is closed off the calling thread, so close returns at once, even when a
        // loop calls it from its finally block.
        new WorkerThread3(this, 2).start();
    }

    public final void shutdown() throws IOException {
        endpoint.close();
    }
}
