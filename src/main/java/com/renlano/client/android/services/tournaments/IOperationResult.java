/*
 * Wraps a ResultStatus message as a Parcelable. The constructors hand either a message or a Parcel
 * to the ProtoParcelable base, and parseFrom rebuilds the message from bytes, letting a checked
 * parse error escape unwrapped.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.ResultStatus;

/**
 * The outcome of a tournament operation (e.g. presenting a ticket): its result status and message.
 */
public class IOperationResult extends ProtoParcelable<ResultStatus> {
    /**
     * Looked up by name when unparcelling and bound to this class.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelCreator(IOperationResult.class);

    public IOperationResult(MessageMicro m) { super(m); }
    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }

    /**
     * Parses into a new empty ResultStatus on every call.
     */
    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new ResultStatus().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception passes with
        // no throws clause.
        throw (T) t;
    }
}
