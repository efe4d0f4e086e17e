/*
 * Protobuf micro envelope of the photo service, holding six optional sub-messages in fields 1 to
 * 6: the avatar query and its response, image params and their ApiResponse, and the upload and its
 * result. Each sub-message is counted, written and read only under its has-flag, and any mix of
 * them may be present at once. Parsing builds AvatarQuery and ImageParams with kind 1, because
 * their kind is not on the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the photo service (id 13): one request or its response. An upload carries the
 * user's new avatar (JPEG bytes in its data); its result says whether the server took it.
 */
public final class AvatarQueryMessage extends MessageMicro {

    public boolean hasQuery;
    public AvatarQuery query;
    public boolean hasAvatarResponse;
    public AvatarResponse avatarResponse;
    public boolean hasParams;
    public ImageParams params;
    public boolean hasImageResponse;
    public ApiResponse imageResponse;
    public boolean hasUpload;
    public AvatarResponse upload;
    public boolean hasUploadResult;
    public OperationResultData uploadResult;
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
        // computeMessageSize adds the tag, a length prefix and the sub-message's own size, so each
        // set flag needs its sub-message to be non-null.
        if (hasQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(1, query);
        }
        if (hasAvatarResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, avatarResponse);
        }
        if (hasParams) {
            size += CodedOutputStreamMicro.computeMessageSize(3, params);
        }
        if (hasImageResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(4, imageResponse);
        }
        if (hasUpload) {
            size += CodedOutputStreamMicro.computeMessageSize(5, upload);
        }
        if (hasUploadResult) {
            size += CodedOutputStreamMicro.computeMessageSize(6, uploadResult);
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
            // Tag 10 is field 1 length-delimited (1 << 3 | 2), and 18, 26, 34, 42 and 50 are
            // fields 2 to 6 in the same way. A repeated field replaces the earlier sub-message
            // instead of merging into it.
            if (tag == 10) {
                AvatarQuery value = new AvatarQuery(1);
                input.readMessage(value);
                hasQuery = true;
                query = value;
            } else if (tag == 18) {
                AvatarResponse value = new AvatarResponse();
                input.readMessage(value);
                hasAvatarResponse = true;
                avatarResponse = value;
            } else if (tag == 26) {
                ImageParams value = new ImageParams(1);
                input.readMessage(value);
                hasParams = true;
                params = value;
            } else if (tag == 34) {
                ApiResponse value = new ApiResponse();
                input.readMessage(value);
                hasImageResponse = true;
                imageResponse = value;
            } else if (tag == 42) {
                // Unlike the fields above, upload is replaced before it is read. A read that fails
                // therefore leaves the partly read message in upload with hasUpload unchanged, and
                // uploadResult below works the same way.
                upload = new AvatarResponse();
                input.readMessage(upload);
                hasUpload = true;
            } else if (tag == 50) {
                uploadResult = new OperationResultData();
                input.readMessage(uploadResult);
                hasUploadResult = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in order 1 to 6, matching the parts counted by getSerializedSize.
        if (hasQuery) {
            output.writeMessage(1, query);
        }
        if (hasAvatarResponse) {
            output.writeMessage(2, avatarResponse);
        }
        if (hasParams) {
            output.writeMessage(3, params);
        }
        if (hasImageResponse) {
            output.writeMessage(4, imageResponse);
        }
        if (hasUpload) {
            output.writeMessage(5, upload);
        }
        if (hasUploadResult) {
            output.writeMessage(6, uploadResult);
        }
    }
}
