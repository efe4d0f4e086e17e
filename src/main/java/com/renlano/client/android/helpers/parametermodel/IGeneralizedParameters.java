/*
 * Wraps a GeneralizedParameters message that crosses the binder as bytes, and builds a
 * GameParameter tree from it for the user to choose from. Both constructors build the tree the
 * same way, so an unparcelled copy has one too. fillEntries walks that tree to put back a flat
 * list of chosen values.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.List;

import unnamed.GameParameter;
import unnamed.GeneralizedParameters;
import unnamed.ProtoParcelCreator;

/**
 * A set of game parameters offered for a choice (quick-game stakes and variants, table filters,
 * table creation options), as the game service sent it.
 */
public class IGeneralizedParameters extends ProtoParcelable<GeneralizedParameters> {
    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<IGeneralizedParameters> CREATOR = new ProtoParcelCreator(IGeneralizedParameters.class);
    /** The set's parameters as the user picks them; null for a set with none. */
    public final GameParameter parametersRoot;

    public IGeneralizedParameters(MessageMicro message) {
        super(message);
        // Runs after super has set message, so the tree is built from the wrapped message.
        parametersRoot = GameParameter.fromParameters(this.message);
    }

    public IGeneralizedParameters(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        // Here message was parsed from the parcel's bytes by parseFrom during super.
        parametersRoot = GameParameter.fromParameters(this.message);
    }

    /**
     * Puts the values the user picked back into the tree, in tree order: a parameter, then the
     * parameters under its value. Returns the index after the last value taken.
     */
    public static int fillEntries(GameParameter parameter, List values, int index) {
        // A null parameter, a null list or a used-up list stops the walk and returns index
        // unchanged, so a short list leaves the rest of the tree untouched.
        if (parameter == null || values == null || index >= values.size()) {
            return index;
        }
        // The value must be set before its children are read, because which children exist depends
        // on it.
        parameter.setValue(values.get(index++));
        // Example: root A whose chosen value opens B and C, values [a, b, c], index 0: A gets a, B
        // gets b (returns 2), C gets c, result 3.
        for (GameParameter child : parameter.getChildren(parameter.value)) {
            index = fillEntries(child, values, index);
        }
        return index;
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return new GeneralizedParameters().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // parseFrom declares no checked exception, so a parse error leaves as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
