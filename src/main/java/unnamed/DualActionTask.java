/*
 * Runnable that holds a target, an argument and an action code. When run, it passes the target and
 * argument to one of two static ej methods, chosen by the code.
 */
package unnamed;

public final class DualActionTask implements Runnable
{
	public final com.yandex.mobile.ads.impl.ej target;
	public final com.yandex.mobile.ads.impl.k32 argument;
	public final int action;

    public DualActionTask(com.yandex.mobile.ads.impl.ej target, com.yandex.mobile.ads.impl.k32 argument, int action) {
        this.action = action;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run()
	{
        // Action 0 calls e; any other value calls d.
        switch (action) {
            case 0:
                com.yandex.mobile.ads.impl.ej.e(target, argument);
                break;
            default:
                com.yandex.mobile.ads.impl.ej.d(target, argument);
                break;
        }
	}
}
