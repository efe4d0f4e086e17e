/*
 * Combines the client and recognizer service interfaces and exposes one shared ServiceProvider
 * instance as a constant.
 */
package unnamed;

public interface AppServices extends ClientServices, RecognizerServices
{
    ServiceProvider provider = ServiceProvider.INSTANCE;
}
