/*
 * Three script kinds whose toString gives their lowercase string value instead of the constant
 * name.
 */
package unnamed;

public enum ScriptLanguage {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    ScriptLanguage(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
