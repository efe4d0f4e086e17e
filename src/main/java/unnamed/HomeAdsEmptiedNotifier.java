/*
 * A Runnable with no payload; when run, it calls onEmptied on the stub's listener field as it
 * stands at that moment.
 */
package unnamed;

/** Tells the stub's callback, on its own thread, that no banner is left. */
public final class HomeAdsEmptiedNotifier implements Runnable {
    public final HomeAdsListenerStub stub;

    public HomeAdsEmptiedNotifier(HomeAdsListenerStub stub) {
        this.stub = stub;
    }

    @Override
    public final void run() {
        stub.listener.onEmptied();
    }
}
