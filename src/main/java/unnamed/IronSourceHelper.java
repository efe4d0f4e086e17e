/*
 * Forwards a request to the shared factory held in h9.a_5 and returns its result.
 */
package unnamed;

public abstract class IronSourceHelper {

  static {
    com.ironsource.h9.c factory = com.ironsource.h9.a_5;
  }

  public static com.ironsource.h9 getInstance(com.ironsource.se ironSourceRequest) {
    return com.ironsource.h9.a_5.a(ironSourceRequest);
  }
}
