/*
 * Abstract HTTP response whose subclasses supply the call, status, headers, content and timing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseHttpResponse implements HttpMessageBase, CoroutineScope {

  public abstract ClientCall getCall();

  public abstract EmptyBody getVersion();

  public abstract RequestTimestamp getRequestTime();

  public abstract HttpStatus getStatus();

  public abstract RequestConfig getHeaders();

  public abstract RequestConfig getContent();

  @Override
  public final String toString() {
    // Prints the URL of the request found through HttpResponseUtils.requestOf, then the status,
    // inside HttpResponse[...].
    return "HttpResponse[" + HttpResponseUtils.requestOf(this).getUrl() + ", " + this.getStatus() + ']';
  }

}
