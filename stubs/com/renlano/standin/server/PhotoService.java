// The stand-in game server (not the product's server): the photo service (id 13), the avatars of the accounts it holds.
package com.renlano.standin.server;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;

import unnamed.AvatarQueryMessage;
import unnamed.AvatarResponse;
import unnamed.ErrorInfo;
import unnamed.ResultCode;

/**
 * Keeps the avatar each user uploads and gives it to whoever asks by the user's id; a user with no
 * avatar gets the error NO_AVATAR. Avatars are kept as sent (the client sizes them).
 */
public final class PhotoService implements ServiceHandler {

    public static final int ID = 13;
    /** the error code of an avatar id with no avatar */
    public static final long NO_AVATAR = 1;
    /** the largest avatar taken, in bytes */
    public static final int MAX_AVATAR = 512 * 1024;

    private final GameServer server;

    public PhotoService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        AvatarQueryMessage request = (AvatarQueryMessage) new AvatarQueryMessage().mergeFrom(payload);
        Account account = link.account;
        if (account == null) {
            return;
        }
        AvatarQueryMessage reply = new AvatarQueryMessage();
        if (request.hasQuery) {
            Account owner = server.auth.findAccount(request.query.id);
            byte[] avatar = owner == null ? null : owner.avatar;
            reply.hasAvatarResponse = true;
            reply.avatarResponse = new AvatarResponse();
            if (avatar != null) {
                reply.avatarResponse.hasData = true;
                reply.avatarResponse.data = ByteStringMicro.copyFrom(avatar);
            } else {
                reply.avatarResponse.hasError = true;
                reply.avatarResponse.error = new ErrorInfo();
                reply.avatarResponse.error.hasCode = true;
                reply.avatarResponse.error.code = NO_AVATAR;
            }
        } else if (request.hasUpload) {
            byte[] avatar = request.upload.data.toByteArray();
            boolean taken = avatar.length > 0 && avatar.length <= MAX_AVATAR;
            if (taken) {
                account.avatar = avatar;
            }
            server.log("photo: " + account.nick + " uploads an avatar of " + avatar.length + " bytes: " + (taken ? "taken" : "refused"));
            reply.hasUploadResult = true;
            reply.uploadResult = GameService.result(taken ? ResultCode.OK : ResultCode.FAILED);
        } else {
            return;
        }
        link.send(ID, reply);
    }
}
