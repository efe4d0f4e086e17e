/*
 * Service module for player statistics. parseMessage turns incoming bytes into a
 * StatisticsMessage, and handleMessage passes a statistics or career card answer to
 * deliverResponse and reports whether it took the message. Screens reach the module through
 * StatisticsBinder. getPlayerStatistics starts requestStatistics as a background task and waits on
 * the records array, shared with a StatisticsRecordStub, for at most RESPONSE_TIMEOUT.
 * getCareerCard sends its query through sendRequest on the calling thread and wraps the answer as
 * a ProtoParcelable.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SparseArrayCompat;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * The player statistics service (id 18): a player's games and achievements, and career cards.
 */
public final class StatisticsService extends ServiceModule {

    /** statistics received, by user */
    public SparseArrayCompat statistics;
    public StatisticsManager statisticsManager;
    /** statistics requests under way */
    public CachedLoader statisticsRequests;

    public StatisticsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // The whole payload is parsed as one StatisticsMessage; a malformed payload throws
        // InvalidProtocolBufferMicroException to the caller.
        return new StatisticsMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        StatisticsMessage answer = (StatisticsMessage) message;
        if (answer.hasStatistics) {
            // If a message carries both answers, only the statistics are delivered.
            deliverResponse(answer.statistics);
        } else if (answer.hasCareerCard) {
            deliverResponse(answer.careerCard);
        }
        // Gives false for a message with neither answer, so such a message is reported as not
        // handled.
        return answer.hasStatistics || answer.hasCareerCard;
    }

    @Override
    public final Object createBinder() {
        return new StatisticsBinder(this);
    }

    /** Asks for the listener's user's statistics in the background; the listener gets them, or null. */
    public final void requestStatistics(final IPlayerStatisticsListener listener) {
        // The work runs off the caller's thread through runTask. The listener is called once: with
        // a record, with null when there is no data, or with null after a failure.
        runTask(new Runnable() {
            @Override
            public void run() {
                IPlayerStatisticsRecord record = null;
                try {
                    StatisticsMessage request = new StatisticsMessage();
                    request.hasStatisticsQuery = true;
                    request.statisticsQuery = new StatisticsQuery();
                    // The listener's getRank and getStatus values are sent as the query's kind and
                    // count.
                    request.statisticsQuery.userId = listener.getUserId();
                    request.statisticsQuery.kind = listener.getRank();
                    request.statisticsQuery.count = listener.getStatus();
                    PlayerStatisticsData data = sendRequest(request, PlayerStatisticsData.class);
                    // A null answer reaches the listener as a null record.
                    record = data == null ? null : new IPlayerStatisticsRecord(data);
                    listener.onStatistics(record);
                } catch (ServiceException | RemoteException e) {
                    Log.w("StatisticsService", "Can't load statistics", e);
                    try {
                        listener.onStatistics(null);
                    } catch (RemoteException ignored) {
                    }
                }
            }
        });
    }

    /** The module as the screens call it. */
    public static final class StatisticsBinder extends Binder implements PlayerStatisticsService {
        public final StatisticsService service;

        public StatisticsBinder(StatisticsService service) {
            this.service = service;
        }

        @Override
        public final IPlayerStatisticsRecord getPlayerStatistics(long userId, int kind, int achievements) {
            // One-element arrays let the background side write the record and the ready flag;
            // records also serves as the lock.
            IPlayerStatisticsRecord[] records = {null};
            boolean[] ready = {false};
            // The lock is held from before the request until wait, so an answer that also
            // synchronizes on records can't slip in between the ready check and the wait.
            synchronized (records) {
                service.requestStatistics(new StatisticsRecordStub(records, ready, userId, kind, achievements));
                // If the answer has already come, the wait is skipped. Otherwise the wait ends on
                // a notify or after RESPONSE_TIMEOUT ms, and a timed-out call returns null because
                // records[0] is unchanged.
                if (!ready[0]) {
                    try {
                        records.wait(RESPONSE_TIMEOUT);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored so callers can still see it; the method
                        // then returns whatever record is present, possibly null.
                        Thread.currentThread().interrupt();
                    }
                }
                return records[0];
            }
        }

        @Override
        public final ProtoParcelable getCareerCard(long userId, long cardId) {
            // Unlike getPlayerStatistics, this sends the query on the calling thread and returns
            // when sendRequest returns.
            StatisticsMessage request = new StatisticsMessage();
            request.hasCareerCardQuery = true;
            request.careerCardQuery = new StatisticsQuery();
            request.careerCardQuery.userId = userId;
            // The card id travels in the query's kind field, and count is left at 0.
            request.careerCardQuery.kind = cardId;
            try {
                CareerCard card = service.sendRequest(request, CareerCard.class);
                // The anonymous subclass supplies parseFrom so the card can be rebuilt from bytes;
                // bad bytes there become an IllegalArgumentException.
                return card == null ? null : new ProtoParcelable<CareerCard>(card) {
                    @Override
                    public MessageMicro parseFrom(byte[] data) {
                        try {
                            return new CareerCard().mergeFrom(data);
                        } catch (InvalidProtocolBufferMicroException e) {
                            throw new IllegalArgumentException(e);
                        }
                    }
                };
            } catch (ServiceException e) {
                // A service failure is reported as a null card, without logging.
                return null;
            }
        }

        @Override
        public final IBinder asBinder() {
            // The binder is the interface object itself, so in-process callers use this object
            // directly.
            return this;
        }
    }
}
