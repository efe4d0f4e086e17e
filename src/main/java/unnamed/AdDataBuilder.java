/*
 * Builds an AdData and requires adm and extension to be set, while metadata may stay null.
 */
package unnamed;

public final class AdDataBuilder extends AdDataBuilderBase {

    public String adm;
    public String metadata;
    public AdExtension extension;

    @Override
    public final AdData build() {
        // Each missing required field appends its name, so with both unset the exception message
        // ends in " adm ext".
        String str = "";
        if (adm == null) {
            str = " adm";
        }
        if (extension == null) {
            str = str.concat(" ext");
        }
        if (str.isEmpty()) {
            return new AdData(adm, metadata, extension);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
