/*
 * Value wrapper around a list of log requests, with equality, hashing and text form all taken from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BatchedLogRequestBase {
  public final ArrayList logRequests;

  public BatchedLogRequest(ArrayList logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatchedLogRequestBase) {
      BatchedLogRequest that = (BatchedLogRequest) o;
      return this.logRequests.equals(that.logRequests);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is (1 * 1000003) XOR the list hash; an empty ArrayList hashes to 1, giving 1000003
    // ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= logRequests.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "BatchedLogRequest{logRequests=" + logRequests + "}";
  }
}
