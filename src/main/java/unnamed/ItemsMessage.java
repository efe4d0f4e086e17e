/*
 * A protobuf-micro message with an optional header (field 1), body (field 2), int64 timestamp
 * (field 3), a repeated list of LeagueMember (field 4) and an optional competition result (field
 * 5). The singular fields carry has flags, while the repeated field counts as present when its
 * list is non-empty. getSerializedSize adds up the present fields and stores the total in
 * cachedSize. writeTo emits the fields in field-number order, and mergeFrom overwrites singular
 * fields or appends list items from a stream until a zero tag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsMessage extends MessageMicro {
	public boolean hasHeader;
	public boolean hasBody;
	public boolean hasTimestamp;
	public boolean hasCompetitionResult;
	public HeaderMessage header = null;
	public PayloadData body = null;
	public long timestamp = 0;
	/**
	 * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
	 * add, because adding to the empty list would throw.
	 */
	public List<LeagueMember> items = Collections.emptyList();
	public LeagueCompetitionResult competitionResult = null;
	/**
	 * -1 marks the size as not computed yet, which makes getCachedSize run getSerializedSize.
	 */
	public int cachedSize = -1;

	@Override // com.google.protobuf.micro.MessageMicro
	public final int getCachedSize() {
		if (cachedSize < 0) {
			getSerializedSize();
		}
		return cachedSize;
	}

	@Override // com.google.protobuf.micro.MessageMicro
	public final int getSerializedSize() {
		int computeMessageSize = hasHeader ? CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
		if (hasBody) {
			computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.body);
		}
		if (hasTimestamp) {
			// The int64 is written as a varint, so a negative timestamp takes ten bytes plus its
			// tag.
			computeMessageSize += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
		}
		// Each list element is sized as a separate field-4 entry, with its tag and length prefix
		// included.
		for (LeagueMember item : this.items) {
			computeMessageSize += CodedOutputStreamMicro.computeMessageSize(4, item);
		}
		if (hasCompetitionResult) {
			computeMessageSize += CodedOutputStreamMicro.computeMessageSize(5, this.competitionResult);
		}
		cachedSize = computeMessageSize;
		return computeMessageSize;
	}

	@Override // com.google.protobuf.micro.MessageMicro
	public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
		while (true) {
			int readTag = codedInputStreamMicro.readTag();
			if (readTag != 0) {
				// Tags are (field << 3) | wireType: 10 is field 1 length-delimited, 18 is field 2,
				// 24 is field 3 as a varint, 34 is field 4, and 42 is field 5.
				if (readTag == 10) {
					HeaderMessage bodyField = new HeaderMessage(10, false);
					codedInputStreamMicro.readMessage(bodyField);
					hasHeader = true;
					header = bodyField;
				} else if (readTag == 18) {
					PayloadData payload = new PayloadData();
					codedInputStreamMicro.readMessage(payload);
					hasBody = true;
					body = payload;
				} else if (readTag == 24) {
					long readInt64 = codedInputStreamMicro.readInt64();
					hasTimestamp = true;
					timestamp = readInt64;
				} else if (readTag == 34) {
					// Each field-4 entry becomes a fresh LeagueMember whose fields are reset to
					// defaults and whose size is marked uncomputed before readMessage fills it.
					LeagueMember item = new LeagueMember();
					item.place = 0;
					item.points = 0;
					item.nick = "";
					item.userId = 0;
					item.flag = false;
					item.cachedSize = -1;
					codedInputStreamMicro.readMessage(item);
					// The first element replaces the immutable empty list with an ArrayList; later
					// elements append, so repeated merges accumulate items.
					if (items.isEmpty()) {
						items = new ArrayList();
					}
					items.add(item);
				} else if (readTag != 42) {
					if (!parseUnknownField(codedInputStreamMicro, readTag)) {
						break;
					}
				} else {
					LeagueCompetitionResult extrasData = new LeagueCompetitionResult();
					codedInputStreamMicro.readMessage(extrasData);
					hasCompetitionResult = true;
					competitionResult = extrasData;
				}
			} else {
				return this;
			}
		}
		return this;
	}

	@Override // com.google.protobuf.micro.MessageMicro
	public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
		if (hasHeader) {
			codedOutputStreamMicro.writeMessage(1, this.header);
		}
		if (hasBody) {
			codedOutputStreamMicro.writeMessage(2, this.body);
		}
		if (hasTimestamp) {
			codedOutputStreamMicro.writeInt64(3, this.timestamp);
		}
		// Elements are written in list order, each as its own field-4 entry, matching the sizing
		// loop above.
		for (LeagueMember item : this.items) {
			codedOutputStreamMicro.writeMessage(4, item);
		}
		if (hasCompetitionResult) {
			codedOutputStreamMicro.writeMessage(5, this.competitionResult);
		}
	}
}
