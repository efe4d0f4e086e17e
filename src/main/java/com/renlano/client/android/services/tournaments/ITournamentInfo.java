package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.LinkedHashMap;

import unnamed.MemberInfoMessage;
import unnamed.ProtoParcelCreator;
import unnamed.TournamentInfoMessage;

/**
 * A tournament as the service knows it: its description and state, and its members by user id in
 * the order they registered.
 */
public class ITournamentInfo extends ProtoParcelable<TournamentInfoMessage> {
    public static final Parcelable.Creator<ITournamentInfo> CREATOR = new ProtoParcelCreator(ITournamentInfo.class);

    public final LinkedHashMap<Long, MemberInfoMessage> members = new LinkedHashMap<>();

    public ITournamentInfo(MessageMicro m) { super(m); }

    public ITournamentInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        int count = source.readInt();
        for (int i = 0; i < count; i++) {
            MemberInfoMessage member = (MemberInfoMessage) new MemberInfoMessage().mergeFrom(source.createByteArray());
            members.put(member.userId, member);
        }
    }

    public final long getId() {
        return message.id;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(members.size());
        for (MemberInfoMessage member : members.values()) {
            dest.writeByteArray(member.toByteArray());
        }
    }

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
        throw (T) t;
    }
}
