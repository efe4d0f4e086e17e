/*
 * Rebuilds one of many parcelable types from a Parcel, with the type chosen by the integer passed
 * to the constructor. createFromParcel hands the parcel to read, and newArray hands the size to
 * arrayFor. Both switch on the same codes, 0 through 20, and treat any other code as VastAd, so
 * the two tables must stay aligned when a code changes. A Parcel carries no field names, so each
 * branch reads in a fixed order that must match the order the fields were written. Some branches
 * read the fields here, and others pass the parcel to the type's own constructor.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.explorestack.iab.vast.processor.VastAd
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.Timestamp
import com.google.firebase.messaging.RemoteMessage
import com.google.protobuf.micro.InvalidProtocolBufferMicroException
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters
import com.renlano.client.android.services.ParcelableObject
import com.renlano.client.android.services.action.ISpecialOfferInfo
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration
import com.renlano.client.android.services.gameservice.entities.BoardState
import com.renlano.client.android.services.gameservice.entities.GammonTable
import com.renlano.client.android.services.gameservice.entities.HumanMove
import com.renlano.client.android.services.gameservice.entities.IMoveChain
import com.renlano.client.android.services.gameservice.entities.IMovesHistory
import com.renlano.client.android.services.messaging.IBookmark
import com.renlano.client.android.services.messaging.IMessage
import com.renlano.client.android.services.messaging.IPresence
import com.renlano.client.android.services.messaging.IRosterEntry
import com.renlano.client.android.services.money.ISendChipsData
import com.renlano.client.android.services.statistics.IUserAchievementInfo
import com.renlano.client.android.services.usercareer.ICareerTournamentData
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty

/**
 * type picks the branch in both read and arrayFor, so one instance creates only one kind of
 * object.
 */
class ParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = read(source) as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayFor(size) as Array<T>

    private fun read(source: Parcel): Any? {
        when (type) {
            0 -> {
                val instance = BoardState()
                // The array is built before the parcel is read. Its slots taken from blackOff,
                // bar, doublingCube and whiteOff therefore hold the new object's values at that
                // moment, not the values read further down.
                instance.pointPositions = intArrayOf(12, 13, 14, 15, 16, 17, instance.blackOff, 18, 19, 20, 21, 22, 23, instance.bar, 11, 10, 9, 8, 7, 6, instance.doublingCube, 5, 4, 3, 2, 1, 0, instance.whiteOff)
                // From here the reads run in a fixed order: two counts, three byte arrays, the int
                // array of moves, then eight ints.
                instance.whiteCount = source.readInt()
                instance.blackCount = source.readInt()
                instance.whiteCheckers = source.createByteArray()
                instance.board = source.createByteArray()
                instance.dices = source.createByteArray()
                instance.moves = source.createIntArray()
                instance.bar = source.readInt()
                instance.whiteOff = source.readInt()
                instance.blackOff = source.readInt()
                instance.doublingCube = source.readInt()
                instance.cubeOwner = source.readInt()
                instance.cubeValue = source.readInt()
                instance.turn = source.readInt()
                instance.dieState = source.readInt()
                return instance
            }
            1 -> {
                // Only the table id comes from the parcel. The other constructor arguments and the
                // flags are fixed values, so a round trip keeps only the id.
                val tableId = source.readLong()
                val instance = GammonTable(tableId, null, 0)
                instance.doublingEnabled = true
                instance.initialStateData = null
                return instance
            }
            2 -> {
                val instance = HumanMove()
                instance.moveType = -1
                instance.moveList = ArrayList<Any?>()
                // readArrayList replaces the empty list set above and uses HumanMove's class
                // loader for any parcelable elements.
                instance.moveList = source.readArrayList(HumanMove::class.java.classLoader)
                instance.fromPoint = source.readInt()
                instance.toPoint = source.readInt()
                instance.fromFlags = source.createBooleanArray()
                instance.toFlags = source.createBooleanArray()
                instance.hitFlags = source.createBooleanArray()
                instance.dieValue = source.readByte()
                instance.timestamp = source.readLong()
                instance.moveType = source.readInt()
                // Here any nonzero byte counts as true. The other branches treat only a byte of 1
                // as true.
                instance.hasDoubled = source.readByte() != 0.toByte()
                instance.accepted = source.readByte() != 0.toByte()
                instance.comment = source.readString()
                return instance
            }
            3 -> {
                val instance = IBookmark()
                // com.renlano.client.android.services.messaging.IBookmark
                instance.jid = source.readString()
                instance.name = source.readString()
                instance.nickname = source.readString()
                instance.autoJoin = source.readByte() == 1.toByte()
                return instance
            }
            4 -> return ICareerTournamentData(source)
            5 -> return IConnectionConfiguration(source)
            6 -> {
                try {
                    // The leading byte array is parsed as a protocol buffer message. If it is
                    // malformed, the catch below returns null, so createFromParcel yields null
                    // instead of throwing.
                    val instance = IGeneralizedParameters(GeneralizedParameters().mergeFrom(source.createByteArray()) as GeneralizedParameters)
                    // com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters
                    val list = source.readArrayList(IGeneralizedParameters::class.java.classLoader)
                    IGeneralizedParameters.fillEntries(instance.parametersRoot, list, 0)
                    return instance
                } catch (ex: InvalidProtocolBufferMicroException) {
                    return null
                }
            }
            7 -> return IMessage(source)
            8 -> {
                val instance = IMoveChain()
                // com.renlano.client.android.services.gameservice.entities.IMoveChain
                val number = source.readInt().toShort()
                val values = source.createIntArray()
                var shorts: ShortArray? = null
                if (values != null) {
                    shorts = ShortArray(values.size)
                    for (i in values.indices) {
                        // toShort keeps the low 16 bits, so 70000 becomes 4464. A null array stays
                        // null and reaches CodecTable as null.
                        shorts[i] = values[i].toShort()
                    }
                }
                instance.moveChain = CodecTable(shorts, number)
                return instance
            }
            9 -> {
                val instance = IMovesHistory()
                // com.renlano.client.android.services.gameservice.entities.IMovesHistory
                instance.historyData = source.createByteArray()
                instance.cubeBonus = source.readByte() == 1.toByte()
                return instance
            }
            10 -> {
                val instance = IPresence()
                // com.renlano.client.android.services.messaging.IPresence
                instance.groups = HashSet<String>()
                instance.address = source.readString()
                instance.statusText = source.readString()
                instance.presenceType = PresenceKind.getByNumber(source.readInt())
                instance.availability = PresenceStatus.fromNumber(source.readInt())
                instance.online = source.readByte() == 1.toByte()
                instance.groups!!.addAll(source.createStringArrayList()!!)
                return instance
            }
            11 -> {
                val instance = IRosterEntry()
                // com.renlano.client.android.services.messaging.IRosterEntry
                instance.numberText = source.readString()
                instance.number = source.readLong()
                instance.name = source.readString()
                instance.groupNames = source.createStringArrayList()
                instance.subscription = SubscriptionType.getByNumber(source.readInt())
                // 1 maps to SUBSCRIBE and 2 maps to UNSUBSCRIBE. 0 or any other value leaves
                // askState null.
                instance.askState = when (source.readInt()) {
                    1 -> SubscriptionAction.SUBSCRIBE
                    2 -> SubscriptionAction.UNSUBSCRIBE
                    else -> null
                }
                instance.pending = source.readByte() == 1.toByte()
                // The nested presence is read as a Parcelable with IRosterEntry's class loader,
                // between the pending and subscribed bytes.
                instance.presence = source.readParcelable<IPresence>(IRosterEntry::class.java.classLoader)
                instance.subscribed = source.readByte() == 1.toByte()
                return instance
            }
            12 -> return ISendChipsData(source)
            13 -> return ISpecialOfferInfo(source)
            // Nothing is read from the parcel for this type.
            14 -> return IUserAchievementInfo()
            15 -> return IUserPrivacyProperties(source)
            16 -> return IUserPrivacyProperty(source)
            17 -> {
                // Layout: the cache key string, an entry count, then that many key and value
                // string pairs.
                val key = source.readString()!!
                val size = source.readInt()
                // LinkedHashMap keeps the extras in parcel order. A count of 0 gives an empty map,
                // and a negative count makes the constructor throw IllegalArgumentException.
                val extras = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    // This key shadows the cache key read above. A duplicate key keeps its last
                    // value, and a null string throws NullPointerException.
                    val key = source.readString()!!
                    val value = source.readString()!!
                    extras.put(key, value)
                }
                return MemoryCache.Key(key, extras)
            }
            18 -> {
                val instance = ParcelableObject()
                instance.value = source.readParcelable(ParcelableObject::class.java.classLoader)
                return instance
            }
            19 -> {
                var remoteMessage2: Bundle? = null
                // Safe-parcel layout: validateObjectHeader returns the end offset, then field
                // headers are read and dispatched by id until that offset is reached.
                val end = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(source)
                    when (SafeParcelReader.getFieldId(header)) {
                        // Field 2 holds the message bundle. Every other field is skipped, so
                        // unknown fields do not stop the read.
                        2 -> remoteMessage2 = SafeParcelReader.createBundle(source, header)
                        else -> SafeParcelReader.skipUnknownField(source, header)
                    }
                }
                // Throws if reading did not stop exactly at the end offset.
                SafeParcelReader.ensureAtEnd(source, end)
                // If field 2 never appeared, the bundle passed here is null.
                var remoteMessage = RemoteMessage(remoteMessage2)
                return remoteMessage
            }
            // Seconds are read as a long, then nanoseconds as an int, in that order.
            20 -> return Timestamp(source.readLong(), source.readInt())
            else -> return VastAd(source)
        }
    }

    /**
     * Returns a null-filled array of the type that read builds for the same code. The cast to
     * Array<T> happens in newArray.
     */
    private fun arrayFor(size: Int): Array<out Any?> {
        when (type) {
            0 -> return arrayOfNulls<BoardState>(size)
            1 -> return arrayOfNulls<GammonTable>(size)
            2 -> return arrayOfNulls<HumanMove>(size)
            3 -> return arrayOfNulls<IBookmark>(size)
            4 -> return arrayOfNulls<ICareerTournamentData>(size)
            5 -> return arrayOfNulls<IConnectionConfiguration>(size)
            6 -> return arrayOfNulls<IGeneralizedParameters>(size)
            7 -> return arrayOfNulls<IMessage>(size)
            8 -> return arrayOfNulls<IMoveChain>(size)
            9 -> return arrayOfNulls<IMovesHistory>(size)
            10 -> return arrayOfNulls<IPresence>(size)
            11 -> return arrayOfNulls<IRosterEntry>(size)
            12 -> return arrayOfNulls<ISendChipsData>(size)
            13 -> return arrayOfNulls<ISpecialOfferInfo>(size)
            14 -> return arrayOfNulls<IUserAchievementInfo>(size)
            15 -> return arrayOfNulls<IUserPrivacyProperties>(size)
            16 -> return arrayOfNulls<IUserPrivacyProperty>(size)
            17 -> return arrayOfNulls<MemoryCache.Key>(size)
            18 -> return arrayOfNulls<ParcelableObject>(size)
            19 -> return arrayOfNulls<RemoteMessage>(size)
            20 -> return arrayOfNulls<Timestamp>(size)
            else -> return arrayOfNulls<VastAd>(size)
        }
    }
}
