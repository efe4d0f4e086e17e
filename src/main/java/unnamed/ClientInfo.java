/*
 * Protocol buffer message in the micro runtime with five optional string fields, numbered 1 to 5:
 * platform, OS version, device model, locale and package name. Fields reach the wire only while
 * their has flags are set, and parsing sets each flag along with its value. getSerializedSize
 * stores its sum in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The device and build a login comes from (UiUtils.getClientInfo).
 */
public final class ClientInfo extends MessageMicro {

    /** "android" */
    public boolean hasPlatform;
    public String platform = "";
    public boolean hasOsVersion;
    public String osVersion = "";
    public boolean hasDeviceModel;
    public String deviceModel = "";
    public boolean hasLocale;
    public String locale = "";
    public boolean hasPackageName;
    public String packageName = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A cached value goes stale once fields change; call getSerializedSize to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlatform) {
            // Each string costs its tag, a length prefix and its UTF-8 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, platform);
        }
        if (hasOsVersion) {
            size += CodedOutputStreamMicro.computeStringSize(2, osVersion);
        }
        if (hasDeviceModel) {
            size += CodedOutputStreamMicro.computeStringSize(3, deviceModel);
        }
        if (hasLocale) {
            size += CodedOutputStreamMicro.computeStringSize(4, locale);
        }
        if (hasPackageName) {
            size += CodedOutputStreamMicro.computeStringSize(5, packageName);
        }
        // Every call recomputes the size and overwrites the cache.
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
            // Tags are the field number times 8 plus wire type 2 (length-delimited): 10, 18, 26,
            // 34 and 42 for fields 1 to 5.
            if (tag == 10) {
                hasPlatform = true;
                platform = input.readString();
            } else if (tag == 18) {
                hasOsVersion = true;
                osVersion = input.readString();
            } else if (tag == 26) {
                hasDeviceModel = true;
                deviceModel = input.readString();
            } else if (tag == 34) {
                hasLocale = true;
                locale = input.readString();
            } else if (tag == 42) {
                hasPackageName = true;
                packageName = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in field-number order, matching the size computed above.
        if (hasPlatform) {
            output.writeString(1, platform);
        }
        if (hasOsVersion) {
            output.writeString(2, osVersion);
        }
        if (hasDeviceModel) {
            output.writeString(3, deviceModel);
        }
        if (hasLocale) {
            output.writeString(4, locale);
        }
        if (hasPackageName) {
            output.writeString(5, packageName);
        }
    }
}
