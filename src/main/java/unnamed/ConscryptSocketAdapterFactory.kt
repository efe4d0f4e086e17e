/*
 * Matches SSL sockets that Conscrypt reports as its own and hands out a fresh Conscrypt socket
 * adapter for them. Matching also requires that the platform supports Conscrypt.
 */
package unnamed

import javax.net.ssl.SSLSocket

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

class ConscryptSocketAdapterFactory : SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

    override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
    }
}
