/*
 * Wraps a TournamentInfoMessage and indexes its members by userId and its tables by id in
 * insertion-ordered maps. Built from a message, the maps are filled from the message's lists;
 * built from a Parcel, they are read from bytes that writeToParcel appends after the base data, so
 * the maps travel apart from the message. extraInfo refers directly to the message's attribute
 * list.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.GameResultParameter;
import unnamed.MemberInfoMessage;
import unnamed.ProtoParcelCreator;
import unnamed.TournamentInfoMessage;
import unnamed.TournamentTableMessage;

/**
 * A tournament as the service knows it: its description and state, its members by user id in the
 * order they registered, and its tables by table id.
 */
public class ITournamentInfo extends ProtoParcelable<TournamentInfoMessage> {
    public static final Parcelable.Creator<ITournamentInfo> CREATOR = new ProtoParcelCreator(ITournamentInfo.class);

    /**
     * A repeated userId replaces the value but keeps its first position: ids 7, 3, 7 give two
     * entries in the order 7, 3, and key 7 holds the later member.
     */
    public final LinkedHashMap<Long, MemberInfoMessage> members = new LinkedHashMap<>();
    /** The same members: the tournament page names them players. */
    public final LinkedHashMap<Long, MemberInfoMessage> players = members;
    /**
     * Keyed by table id, with the same first-position rule for a repeated id.
     */
    public final LinkedHashMap<Long, TournamentTableMessage> tables = new LinkedHashMap<>();
    /** the tournament's named values (its attributes), shown on its page */
    public final List<GameResultParameter> extraInfo;

    public ITournamentInfo(MessageMicro m) {
        super(m);
        // The maps are filled once here, and later changes to them are not written back to the
        // message lists.
        for (MemberInfoMessage member : message.members) {
            members.put(member.userId, member);
        }
        for (TournamentTableMessage table : message.tables) {
            tables.put(table.id, table);
        }
        // Assigns the message's own list, not a copy, so it always shows what that list holds.
        extraInfo = message.attributes;
    }

    public ITournamentInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        // Reads must follow the order writeToParcel writes: base data, member count and arrays,
        // then table count and arrays; any mismatch misreads every later value.
        int count = source.readInt();
        for (int i = 0; i < count; i++) {
            // Each member arrives as its own byte array and is parsed into a new
            // MemberInfoMessage.
            MemberInfoMessage member = (MemberInfoMessage) new MemberInfoMessage().mergeFrom(source.createByteArray());
            members.put(member.userId, member);
        }
        count = source.readInt();
        for (int i = 0; i < count; i++) {
            TournamentTableMessage table = (TournamentTableMessage) new TournamentTableMessage().mergeFrom(source.createByteArray());
            tables.put(table.id, table);
        }
        // The maps come from the trailing bytes here, while extraInfo still comes from the message
        // the base read.
        extraInfo = message.attributes;
    }

    public final long getId() {
        return message.id;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor lets super(source) consume it before
        // reading the counts.
        super.writeToParcel(dest, flags);
        // The count tells the reader how many arrays to take; with no members only a 0 is written.
        dest.writeInt(members.size());
        for (MemberInfoMessage member : members.values()) {
            dest.writeByteArray(member.toByteArray());
        }
        // The tables follow the members, matching the read order in the Parcel constructor.
        dest.writeInt(tables.size());
        for (TournamentTableMessage table : tables.values()) {
            dest.writeByteArray(table.toByteArray());
        }
    }

    /**
     * Merges into a new empty TournamentInfoMessage; a malformed payload throws the checked
     * exception unwrapped.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new TournamentInfoMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast checks nothing, so the original exception reaches the caller.
        throw (T) t;
    }
}
