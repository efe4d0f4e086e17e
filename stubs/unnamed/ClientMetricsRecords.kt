// Stand-in for the Firebase transport's client metrics records and their encoders (renamed by the build; Firebase is not on
// Maven Central): the types the encoder registry names; no metrics are sent from here.
package unnamed

import java.io.IOException

/** Writes a value of one type into an encoder context. */
fun interface ObjectEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}

class ReportRecord
class SourceRecord
class DropRecord
class SummaryRecord
class StorageRecord

object RecordEncoder : GameServiceApi
object LongPairEncoder : GameServiceApi
object SourceRecordEncoder : GameServiceApi
object DropRecordEncoder : GameServiceApi
object SummaryRecordEncoder : GameServiceApi
object StorageRecordEncoder : GameServiceApi
