/*
 * Parcelable wrapper around an AvatarInfo message built on ProtoParcelable. parseFrom builds a
 * fresh AvatarInfo from raw bytes with mergeFrom and lets parse failures escape without a checked
 * declaration.
 */
package com.renlano.client.android.services.imageservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AvatarInfo;
import unnamed.ProtoParcelCreator;

public class IUserPurchasedAvatarInfo extends ProtoParcelable<AvatarInfo> {
	public IUserPurchasedAvatarInfo(MessageMicro m) { super(m); }
	public IUserPurchasedAvatarInfo(Parcel source) throws InvalidProtocolBufferMicroException { super(source); }
	public static final Parcelable.Creator<IUserPurchasedAvatarInfo> CREATOR = new ProtoParcelCreator(IUserPurchasedAvatarInfo.class);

	@Override
	public final MessageMicro parseFrom(byte[] data) {
		try {
			return new AvatarInfo().mergeFrom(data);
		} catch (InvalidProtocolBufferMicroException e) {
			// T is inferred as an unchecked type at this call, so the
			// InvalidProtocolBufferMicroException leaves parseFrom undeclared; the throw keyword
			// only satisfies the compiler, as sneakyThrow never returns.
			throw sneakyThrow(e);
		}
	}

	// Rethrows the checked exception unchanged, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
};
