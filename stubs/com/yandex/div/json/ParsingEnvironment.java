// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.json;

public interface ParsingEnvironment {
    ParsingErrorLogger getLogger();
}
