// Stand-in for a skeletal-animation runtime's attachment base (bundled by an ad SDK's libGDX renderer; not served under this name).
package unnamed;

public abstract class Attachment {
    public final String name;

    public Attachment(String name) {
        this.name = name;
    }

    // whether this attachment is the given one or stands for it
    public boolean matchesOrLinked(Attachment attachment) {
        return this == attachment;
    }
}
