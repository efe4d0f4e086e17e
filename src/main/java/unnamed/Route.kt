/*
 * Holds the address, proxy and socket address of one connection path, with value equality and
 * hashing over all three fields.
 */
package unnamed

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    val address: Address,
    val proxy: Proxy,
    val socketAddress: InetSocketAddress,
) {
    override fun equals(other: Any?): Boolean {
        return other is Route && (
            other.address == this.address &&
                other.proxy == this.proxy &&
                other.socketAddress == this.socketAddress
            )
    }

    override fun hashCode(): Int {
        // The result is 31 * (31 * (527 + address) + proxy) + socketAddress with Int wrapping, and
        // it uses the same fields as equals.
        var result = 527
        result = 31 * (result + this.address.hashCode())
        result = 31 * (result + this.proxy.hashCode())
        return result + this.socketAddress.hashCode()
    }

    override fun toString() = "Route{$socketAddress}"
}
