/*
 * Runs one of seven static com.applovin.impl.t1 methods on a stored target, chosen by action code:
 * 0 to 5 map to C, G, I, H, B and z, and any other value maps to A.
 */
package unnamed;

public final class TableActionRunnable implements Runnable
{
  /**
   * Set at construction; out-of-range values, negatives included, fall through to A.
   */
  public final int action;
  public final com.applovin.impl.t1 target;

  public TableActionRunnable(com.applovin.impl.t1 target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run(){
    switch (action) {
      case 0:
        com.applovin.impl.t1.C(target);
        break;
      case 1:
        com.applovin.impl.t1.G(target);
        break;
      case 2:
        com.applovin.impl.t1.I(target);
        break;
      case 3:
        com.applovin.impl.t1.H(target);
        break;
      case 4:
        com.applovin.impl.t1.B(target);
        break;
      case 5:
        com.applovin.impl.t1.z(target);
        break;
      default:
        com.applovin.impl.t1.A(target);
    }
  }
}
