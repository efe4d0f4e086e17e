/*
 * Holds a protobuf-micro message with seven optional fields: user id, nick, career level, seat,
 * awards, a premium flag and a stamp. Each has* flag alone decides whether its field is counted by
 * getSerializedSize and written by writeTo. Parsing sets the flag and value for each known field
 * it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class JoinParamsMicro extends MessageMicro {
   public boolean hasUserId;
   public long userId = 0L;
   public boolean hasNick;
   public String nick = "";
   public boolean hasCareerLevel;
   public int careerLevel = 0;
   public boolean hasSeat;
   public int seat = 0;
   public boolean hasAwards;
   public int awards = 0;
   public boolean hasPremium;
   public boolean premium = false;
   public boolean hasStamp;
   public long stamp = 0L;
   /**
    * A value of -1 means the size has not been computed yet. The size is not recomputed when
    * fields change later.
    */
   public int cachedSize = -1;

   @Override
   public final int getCachedSize() {
      // Computes the size lazily on first use. A field changed after that leaves the cached size
      // stale until getSerializedSize runs again.
      if(this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   @Override
   public final int getSerializedSize() {
      int size = 0;
      if(this.hasUserId) {
         // Plain assignment works because this is the first field counted. For example, userId 5
         // costs 1 tag byte plus 1 varint byte, which is 2.
         size = CodedOutputStreamMicro.computeInt64Size(1, this.userId);
      }

      if(this.hasNick) {
         size += CodedOutputStreamMicro.computeStringSize(2, this.nick);
      }

      if(this.hasCareerLevel) {
         // A negative int32 is sign-extended on the wire and takes 10 value bytes.
         size += CodedOutputStreamMicro.computeInt32Size(3, this.careerLevel);
      }

      if(this.hasSeat) {
         size += CodedOutputStreamMicro.computeInt32Size(4, this.seat);
      }

      if(this.hasAwards) {
         size += CodedOutputStreamMicro.computeInt32Size(5, this.awards);
      }

      if(this.hasPremium) {
         size += CodedOutputStreamMicro.computeBoolSize(6, this.premium);
      }

      if(this.hasStamp) {
         size += CodedOutputStreamMicro.computeInt64Size(7, this.stamp);
      }

      this.cachedSize = size;
      return size;
   }

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         // Each tag is the field number times 8 plus the wire type. For example, 18 is field 2
         // with length-delimited type 2, and 0 marks the end of the input.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            long userId = input.readInt64();
            this.hasUserId = true;
            this.userId = userId;
            break;
         case 18:
            String nick = input.readString();
            this.hasNick = true;
            this.nick = nick;
            break;
         case 24:
            int careerLevel = input.readInt32();
            this.hasCareerLevel = true;
            this.careerLevel = careerLevel;
            break;
         case 32:
            int seat = input.readInt32();
            this.hasSeat = true;
            this.seat = seat;
            break;
         case 40:
            int awards = input.readInt32();
            this.hasAwards = true;
            this.awards = awards;
            break;
         case 48:
            boolean premium = input.readBool();
            this.hasPremium = true;
            this.premium = premium;
            break;
         case 56:
            long stamp = input.readInt64();
            this.hasStamp = true;
            this.stamp = stamp;
            break;
         default:
            // Unknown fields are skipped. Parsing stops when parseUnknownField reports that it
            // cannot continue.
            if(!this.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in number order 1 to 7, matching the order getSerializedSize counts
      // them.
      if(this.hasUserId) {
         output.writeInt64(1, this.userId);
      }

      if(this.hasNick) {
         output.writeString(2, this.nick);
      }

      if(this.hasCareerLevel) {
         output.writeInt32(3, this.careerLevel);
      }

      if(this.hasSeat) {
         output.writeInt32(4, this.seat);
      }

      if(this.hasAwards) {
         output.writeInt32(5, this.awards);
      }

      if(this.hasPremium) {
         output.writeBool(6, this.premium);
      }

      if(this.hasStamp) {
         output.writeInt64(7, this.stamp);
      }
   }
}
