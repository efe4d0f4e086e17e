/*
 * Protobuf micro envelope for the statistics service, with four optional nested messages. Fields 1
 * and 2 carry the statistics query and its PlayerStatisticsData answer; fields 3 and 4 carry the
 * career card query and its CareerCard. A request sets one query together with its has flag, and
 * StatisticsService.handleMessage looks only at fields 2 and 4 of an answer.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the player statistics service (id 18): a query and its answer. A statistics query
 * names the user, the kind of statistics and how many of the latest achievements to send; a career card
 * query names the user and the card (in kind).
 */
public final class StatisticsMessage extends MessageMicro {

    public boolean hasStatisticsQuery;
    public StatisticsQuery statisticsQuery;
    public boolean hasStatistics;
    public PlayerStatisticsData statistics;
    public boolean hasCareerCardQuery;
    public StatisticsQuery careerCardQuery;
    public boolean hasCareerCard;
    public CareerCard careerCard;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatisticsQuery) {
            // Each nested size counts the tag, the length prefix and the nested message's own
            // size, so the nested object must be non-null whenever its flag is set.
            size += CodedOutputStreamMicro.computeMessageSize(1, statisticsQuery);
        }
        if (hasStatistics) {
            size += CodedOutputStreamMicro.computeMessageSize(2, statistics);
        }
        if (hasCareerCardQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(3, careerCardQuery);
        }
        if (hasCareerCard) {
            size += CodedOutputStreamMicro.computeMessageSize(4, careerCard);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited. Each read builds a
            // new nested message, so a field that appears twice keeps only the last occurrence.
            if (tag == 10) {
                statisticsQuery = new StatisticsQuery();
                input.readMessage(statisticsQuery);
                hasStatisticsQuery = true;
            } else if (tag == 18) {
                statistics = new PlayerStatisticsData();
                input.readMessage(statistics);
                hasStatistics = true;
            } else if (tag == 26) {
                careerCardQuery = new StatisticsQuery();
                input.readMessage(careerCardQuery);
                hasCareerCardQuery = true;
            } else if (tag == 34) {
                careerCard = new CareerCard();
                input.readMessage(careerCard);
                hasCareerCard = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in field order 1 to 4, matching the order getSerializedSize sums them in.
        if (hasStatisticsQuery) {
            output.writeMessage(1, statisticsQuery);
        }
        if (hasStatistics) {
            output.writeMessage(2, statistics);
        }
        if (hasCareerCardQuery) {
            output.writeMessage(3, careerCardQuery);
        }
        if (hasCareerCard) {
            output.writeMessage(4, careerCard);
        }
    }
}
