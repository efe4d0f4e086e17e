package unnamed;

/** A button of a home ad: its text and the link it opens ("game:" links are the app's own deep links). */
public final class AdButton {
    public String text;
    public String url;
}
