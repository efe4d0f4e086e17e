// Stand-in for the bundled OkHttp copy's deferred socket adapter factory (OkHttp's DeferredSocketAdapter.Factory under
// the copy's member names): picks the adapter for a TLS socket.
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter

interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
}
