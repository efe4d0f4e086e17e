// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivWrapContentSize {

    // Validators of a constraint size: it may not be negative.
    public static class ConstraintSize {

        public static boolean a(Long longValue) {
            return longValue >= 0;
        }
    }
}
