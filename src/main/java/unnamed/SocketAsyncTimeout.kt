/*
 * Makes an okio AsyncTimeout act on a socket. When the deadline passes, timedOut closes the
 * socket, so blocked reads and writes on it fail. newTimeoutException reports the timeout as a
 * SocketTimeoutException that carries any underlying cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.AsyncTimeout
import okio.isAndroidGetsocknameError
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/* Timeout that closes the socket once its deadline is reached. */
class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {

	override fun newTimeoutException(e: IOException?): IOException {
		var exception = SocketTimeoutException("timeout")
		e?.let { exception.initCause(it) }
		return exception
	}

	override fun timedOut() {
		try {
			socket.close()
		} catch (e: Exception) {
			LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
		} catch (e: AssertionError) {
			// Only the Android getsockname assertion is logged and swallowed; any other
			// AssertionError propagates out of timedOut.
			if (!e.isAndroidGetsocknameError) throw e
			LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
		}
	}
}
