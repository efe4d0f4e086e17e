package unnamed;

/**
 * Work a service module hands to a thread, chosen by kind: 2 sends the messaging service's
 * authorization again after the player changed the language, so the session follows the new
 * locale; 17 closes the connection of a session the server turned away as unavailable, before
 * the kick dialog tells the player.
 */
public final class ServiceTask implements Runnable {
    public final ServiceModule service;
    public final int kind;

    public ServiceTask(ServiceModule service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                BaseGameService messagingService = (BaseGameService) service;
                if (messagingService.serviceAvailable) {
                    messagingService.sendMessage(messagingService.buildAuthorizationQuery());
                }
                return;
            case 17:
                service.appService.clientConnection.disconnect();
                return;
            default:
                return;
        }
    }
}
