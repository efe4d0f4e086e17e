// Stand-in for the DivKit SDK (Yandex) (not served by any registry): only the members this code calls.
package com.yandex.div.json;

public interface ParsingErrorLogger {
    void logError(Exception e);

    /** A template's error is logged as any other. */
    default void logTemplateError(Exception e, String templateId) {
        logError(e);
    }
}
