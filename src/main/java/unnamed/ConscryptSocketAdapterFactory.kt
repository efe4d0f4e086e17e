package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapterFactory : SocketAdapterFactory {
    /**
     * Because of the && order, Conscrypt.isConscrypt is called only when Conscrypt is supported.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptAvailability.isSupported && Conscrypt.isConscrypt(sslSocket)

    override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
    }
}
