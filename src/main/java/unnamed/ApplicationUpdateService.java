/*
 * A service module whose incoming payloads are all parsed as ApplicationUpdateResponse; each is
 * kept in updateResponse and then passed on through deliverResponse. Screens reach it through
 * UpdateBinder, whose getUpdateResponse sends the app's version name with the module's sendRequest
 * and wraps the typed answer. A ServiceException and an absent answer both come back as null, so
 * callers cannot tell them apart.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

/**
 * The application update service (id 6): works before login. Asked with the app's version, the
 * server tells where a newer version of the app can be had (ApplicationUpdateResponse, no link when
 * the app is the latest); the settings screen asks.
 */
public final class ApplicationUpdateService extends ServiceModule {

    /** The last update the server offered, or null while it offered none. */
    public volatile ApplicationUpdateResponse updateResponse;

    public ApplicationUpdateService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // A malformed payload ends here with InvalidProtocolBufferMicroException.
        return new ApplicationUpdateResponse().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // Stored before delivery, and volatile, so a thread that reads it afterwards sees this
        // response or a newer one.
        updateResponse = (ApplicationUpdateResponse) message;
        deliverResponse(message);
        return true;
    }

    @Override
    public final Object createBinder() {
        return new UpdateBinder(this);
    }

    /** The module as the screens call it. */
    public static final class UpdateBinder extends Binder implements IApplicationUpdateService {
        public final ApplicationUpdateService service;

        public UpdateBinder(ApplicationUpdateService service) {
            this.service = service;
        }

        /** Asks the server (the call waits for it); null when it gave no answer. */
        @Override
        public final IApplicationUpdateResponse getUpdateResponse() {
            ApplicationUpdateRequest request = new ApplicationUpdateRequest();
            // The version name comes from the service's context; the request always carries it,
            // even when empty.
            request.version = UiUtils.getVersionName(service.appService);
            try {
                ApplicationUpdateResponse response = service.sendRequest(request, ApplicationUpdateResponse.class);
                return response == null ? null : new IApplicationUpdateResponse(response);
            } catch (ServiceException e) {
                return null;
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
