// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivWrapContentSize {

    public static class ConstraintSize {

        public static Object a(Long longValue) {
            return null;
        }
    }
}
