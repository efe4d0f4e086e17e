// Stand-in for a Yandex SDK (not served by any registry): only the members this code calls.
package com.yandex.div2;

public class DivWrapContentSizeTemplate {

    public static class ConstraintSizeTemplate {

        public static Object a(Long longValue) {
            return null;
        }

        public static Object b(Long longValue) {
            return null;
        }
    }
}
