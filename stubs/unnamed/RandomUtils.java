// Stand-in for the bundled libGDX copy's random helper (MathUtils.random(2), given its own name by the build): one of the three cuckoo slots.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomUtils {
    public static int nextSlot() {
        return ThreadLocalRandom.current().nextInt(3);
    }
}
