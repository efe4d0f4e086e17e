/*
 * Parses incoming connection-service payloads as ServiceListMessage, and handleMessage hands any
 * response to the request waiting in sendRequest. requestServiceList blocks on that request, then
 * walks every registered module. Each module that is listed, or that was available, is told its
 * new state.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The connection service (id 1): after login it asks which services the server offers and tells
 * every module whether its service is there.
 */
public final class ServiceListService extends ServiceModule {

    public ArrayList connectionListeners;
    public ArrayList stateListeners;

    public ServiceListService(AppService appService, int serviceId, String name) {
        // Passes false for authenticationRequired, so canWorkUnauthenticated is true for this
        // module.
        super(appService, serviceId, name, false);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ServiceListMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        ServiceListMessage serviceListMessage = (ServiceListMessage) message;
        // A message without a response, such as an incoming request, is left unhandled.
        if (!serviceListMessage.hasServiceListResponse) {
            return false;
        }
        deliverResponse(serviceListMessage.serviceListResponse);
        return true;
    }

    /** False when the server didn't answer; the modules are told only after an answer. */
    public final boolean requestServiceList() {
        ServiceListMessage request = new ServiceListMessage();
        request.hasServiceListRequest = true;
        request.serviceListRequest = new ServiceListRequest();
        ServiceListResponse response;
        try {
            // Blocks the calling thread for up to RESPONSE_TIMEOUT ms, so this belongs off the
            // main thread.
            response = (ServiceListResponse) sendRequest(request, ServiceListResponse.class);
        } catch (ServiceException e) {
            Log.e("ServiceListService", "Can't request the service list", e);
            return false;
        }
        // Null means a timeout or an interruption; no module is changed in that case.
        if (response == null) {
            return false;
        }
        Log.d("ServiceListService", "available services: " + response.serviceIds);
        SparseArray services = appService.serviceManager.services;
        for (int i = 0; i < services.size(); i++) {
            ServiceModule module = (ServiceModule) services.valueAt(i);
            boolean listed = response.serviceIds.contains(module.serviceId);
            // Listed modules get true, even if already available, which runs init again. Modules
            // that were available but are no longer listed get false. Unlisted idle modules are
            // skipped. Example: with ids {2, 5} listed and modules 5 and 7 both available, 5 gets
            // true, 7 gets false, and an unavailable module 9 is not called.
            if (module != this && (listed || module.serviceAvailable)) {
                try {
                    module.setServiceAvailable(listed);
                } catch (Exception e) {
                    // Each module's failure is logged on its own, so the remaining modules are
                    // still told.
                    Log.e("ServiceListService", "dispatch setServiceAvailable() to " + module, e);
                }
            }
        }
        return true;
    }
}
