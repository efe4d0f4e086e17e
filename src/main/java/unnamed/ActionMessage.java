/*
 * Holds one protobuf micro message and converts it to and from the wire. Each singular field has a
 * has-flag, and getSerializedSize and writeTo emit a field only while that flag is true. The
 * repeated lists are emitted element by element. mergeFrom reads tags until the input ends and
 * raises the flags as it goes. getCachedSize reuses the last computed size, so code that sizes
 * this message inside another doesn't walk it twice.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A message of the action service (id 25) either way: the mega bonus chain and the everyday
 * bonus, the super jackpot items, special offers, the purchase double bonus, rewarded video
 * bonuses, and the requests to take them.
 */
public final class ActionMessage extends MessageMicro {

    /** The mega bonus chain; pushed when it changes, and the reply to takeGift. */
    public boolean hasGiftInfo;
    /**
     * Null until mergeFrom reads field 1 or a caller sets it together with hasGiftInfo.
     */
    public MediaInfoMessage giftInfo;
    /** Pushed: the time until the everyday bonus. */
    public boolean hasEverydayBonus;
    public EverydayBonusMessage everydayBonus;
    /** Pushed: the super jackpot items. */
    public List<MegaBonusInfo> megaBonuses = Collections.emptyList();
    /** Pushed: the special offers the user has now. */
    public List<SpecialOfferMessage> specialOffers = Collections.emptyList();
    /** Pushed: the purchase double bonus; both above 0 while it is on. */
    public boolean hasDoubleBonusFirst;
    /**
     * The flag, not the value, decides presence: with hasDoubleBonusFirst set, a 0 is still
     * written.
     */
    public int doubleBonusFirst = 0;
    public boolean hasDoubleBonusSecond;
    public int doubleBonusSecond = 0;
    /** Takes the chain's current step: a simple prize or a spin of the mega bonus wheel. */
    public boolean hasTakeGift;
    /**
     * writeTo sends this value, false included, whenever hasTakeGift is set.
     */
    public boolean takeGift = false;
    /** Plays a spin of the super jackpot item with this id. */
    public boolean hasSpinItem;
    public int spinItem = 0;
    /** The chips a take or a spin won. */
    public boolean hasPrize;
    public int prize = 0;
    /** The reply to a take or a spin. */
    public boolean hasResult;
    /**
     * A nested message that stays null until field 10 is read or a caller sets it along with
     * hasResult.
     */
    public OperationResultData result;
    /** The content id of an offer the user was shown. */
    public boolean hasOfferShown;
    /**
     * Defaults to the empty string and is sent only while hasOfferShown is set.
     */
    public String offerShown = "";
    /** Pushed: a rewarded video of this placement brings a bonus. */
    public boolean hasVideoOffer;
    public String videoOffer = "";
    /** The user watched a rewarded video of this placement. */
    public boolean hasVideoWatched;
    public String videoWatched = "";
    /** Pushed: the chips a watched video brought. */
    public boolean hasVideoBonus;
    /**
     * A 64-bit amount, unlike the 32-bit prize, so it is read, sized and written as int64.
     */
    public long videoBonus = 0L;
    /** Asks for the action bonuses of the career level ranges. */
    public boolean hasActionBonusesQuery;
    public boolean actionBonusesQuery = false;
    /** The reply to actionBonusesQuery. */
    public boolean hasActionBonuses;
    public RangeList actionBonuses;
    /** Asks for all the pushed state: the chain, the everyday bonus, the items, the offers. */
    public boolean hasStateQuery;
    public boolean stateQuery = false;
    /** Pushed: whether the user has the premium account. */
    public boolean hasPremium;
    public boolean premium = false;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative value means nothing has been computed yet; getSerializedSize stores its
        // result in cachedSize. The cache is not cleared when a field changes, so a caller that
        // edits the message must call getSerializedSize again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each present field adds its tag and value bytes, and a message field also adds its
        // length prefix, all from the CodedOutputStreamMicro helpers.
        int size = 0;
        if (hasGiftInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(1, giftInfo);
        }
        if (hasEverydayBonus) {
            size += CodedOutputStreamMicro.computeMessageSize(2, everydayBonus);
        }
        // An empty list adds nothing, which is how an unset repeated field stays off the wire.
        for (MegaBonusInfo value : megaBonuses) {
            size += CodedOutputStreamMicro.computeMessageSize(3, value);
        }
        for (SpecialOfferMessage value : specialOffers) {
            size += CodedOutputStreamMicro.computeMessageSize(4, value);
        }
        if (hasDoubleBonusFirst) {
            size += CodedOutputStreamMicro.computeInt32Size(5, doubleBonusFirst);
        }
        if (hasDoubleBonusSecond) {
            size += CodedOutputStreamMicro.computeInt32Size(6, doubleBonusSecond);
        }
        if (hasTakeGift) {
            size += CodedOutputStreamMicro.computeBoolSize(7, takeGift);
        }
        if (hasSpinItem) {
            size += CodedOutputStreamMicro.computeInt32Size(8, spinItem);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt32Size(9, prize);
        }
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(10, result);
        }
        if (hasOfferShown) {
            size += CodedOutputStreamMicro.computeStringSize(11, offerShown);
        }
        if (hasVideoOffer) {
            size += CodedOutputStreamMicro.computeStringSize(12, videoOffer);
        }
        if (hasVideoWatched) {
            size += CodedOutputStreamMicro.computeStringSize(13, videoWatched);
        }
        if (hasVideoBonus) {
            size += CodedOutputStreamMicro.computeInt64Size(14, videoBonus);
        }
        if (hasActionBonusesQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(15, actionBonusesQuery);
        }
        if (hasActionBonuses) {
            size += CodedOutputStreamMicro.computeMessageSize(16, actionBonuses);
        }
        if (hasStateQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(17, stateQuery);
        }
        if (hasPremium) {
            size += CodedOutputStreamMicro.computeBoolSize(18, premium);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the merge normally.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times 8 plus the wire type. So 10 is field 1
            // length-delimited, 40 is field 5 varint, and 130 is field 16 length-delimited,
            // matching the numbers writeTo uses.
            if (tag == 10) {
                MediaInfoMessage value = new MediaInfoMessage();
                // A fresh instance is read for each occurrence, so a second giftInfo on the wire
                // replaces the first instead of merging into it.
                input.readMessage(value);
                hasGiftInfo = true;
                giftInfo = value;
            } else if (tag == 18) {
                EverydayBonusMessage value = new EverydayBonusMessage();
                input.readMessage(value);
                hasEverydayBonus = true;
                everydayBonus = value;
            } else if (tag == 26) {
                MegaBonusInfo value = new MegaBonusInfo();
                input.readMessage(value);
                // The default is the shared immutable empty list, so a new ArrayList is made on
                // the first element rather than adding to it.
                if (megaBonuses.isEmpty()) {
                    megaBonuses = new ArrayList<MegaBonusInfo>();
                }
                megaBonuses.add(value);
            } else if (tag == 34) {
                SpecialOfferMessage value = new SpecialOfferMessage();
                input.readMessage(value);
                if (specialOffers.isEmpty()) {
                    specialOffers = new ArrayList<SpecialOfferMessage>();
                }
                specialOffers.add(value);
            } else if (tag == 40) {
                int value = input.readInt32();
                hasDoubleBonusFirst = true;
                doubleBonusFirst = value;
            } else if (tag == 48) {
                int value = input.readInt32();
                hasDoubleBonusSecond = true;
                doubleBonusSecond = value;
            } else if (tag == 56) {
                boolean value = input.readBool();
                hasTakeGift = true;
                takeGift = value;
            } else if (tag == 64) {
                int value = input.readInt32();
                hasSpinItem = true;
                spinItem = value;
            } else if (tag == 72) {
                int value = input.readInt32();
                hasPrize = true;
                prize = value;
            } else if (tag == 82) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 90) {
                String value = input.readString();
                hasOfferShown = true;
                offerShown = value;
            } else if (tag == 98) {
                String value = input.readString();
                hasVideoOffer = true;
                videoOffer = value;
            } else if (tag == 106) {
                String value = input.readString();
                hasVideoWatched = true;
                videoWatched = value;
            } else if (tag == 112) {
                long value = input.readInt64();
                hasVideoBonus = true;
                videoBonus = value;
            } else if (tag == 120) {
                boolean value = input.readBool();
                hasActionBonusesQuery = true;
                actionBonusesQuery = value;
            } else if (tag == 130) {
                RangeList value = new RangeList();
                input.readMessage(value);
                hasActionBonuses = true;
                actionBonuses = value;
            } else if (tag == 136) {
                boolean value = input.readBool();
                hasStateQuery = true;
                stateQuery = value;
            } else if (tag == 144) {
                boolean value = input.readBool();
                hasPremium = true;
                premium = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes the same fields under the same has-conditions that getSerializedSize counts, so
        // the cached size matches the bytes written. A field added here must also be added there
        // and in mergeFrom.
        if (hasGiftInfo) {
            output.writeMessage(1, giftInfo);
        }
        if (hasEverydayBonus) {
            output.writeMessage(2, everydayBonus);
        }
        for (MegaBonusInfo value : megaBonuses) {
            output.writeMessage(3, value);
        }
        for (SpecialOfferMessage value : specialOffers) {
            output.writeMessage(4, value);
        }
        if (hasDoubleBonusFirst) {
            output.writeInt32(5, doubleBonusFirst);
        }
        if (hasDoubleBonusSecond) {
            output.writeInt32(6, doubleBonusSecond);
        }
        if (hasTakeGift) {
            output.writeBool(7, takeGift);
        }
        if (hasSpinItem) {
            output.writeInt32(8, spinItem);
        }
        if (hasPrize) {
            output.writeInt32(9, prize);
        }
        if (hasResult) {
            output.writeMessage(10, result);
        }
        if (hasOfferShown) {
            output.writeString(11, offerShown);
        }
        if (hasVideoOffer) {
            output.writeString(12, videoOffer);
        }
        if (hasVideoWatched) {
            output.writeString(13, videoWatched);
        }
        if (hasVideoBonus) {
            output.writeInt64(14, videoBonus);
        }
        if (hasActionBonusesQuery) {
            output.writeBool(15, actionBonusesQuery);
        }
        if (hasActionBonuses) {
            output.writeMessage(16, actionBonuses);
        }
        if (hasStateQuery) {
            output.writeBool(17, stateQuery);
        }
        if (hasPremium) {
            output.writeBool(18, premium);
        }
    }
}
