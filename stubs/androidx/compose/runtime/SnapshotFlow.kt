// Stand-in for Compose runtime's snapshotFlow (real Compose is replaced in this build): with no snapshot state to observe, the block's value is read once.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow completes after this one emission, whereas Compose's snapshotFlow does not end on its
 * own.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }
