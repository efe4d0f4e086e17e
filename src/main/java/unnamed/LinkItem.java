/*
 * One platform's row state in the linking list. The adapter reads linked and selected to decide
 * whether a tap starts a sign-in, and LinkTaskListener fills the texts and sets selected once the
 * server confirms the link.
 */
package unnamed;

/**
 * One platform on the account linking screen: whether it can be linked now and whether the
 * account is linked with it, and what the link request carries for it.
 */
public final class LinkItem {
    public final LinkType type;
    /**
     * link() stores the sign-in's account id here, the token in subtitle and the secret in
     * iconUrl, each as "" when missing.
     */
    public String title;
    public String subtitle;
    public String iconUrl;
    public String appId;
    /** the server answered, so the item can be used */
    public boolean linked;
    /** the account is linked with this platform */
    public boolean selected;
    /** the item changed before the list showed it */
    public boolean needsRefresh;

    public LinkItem(LinkType type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        return "LinkItem{" + type + ", linked=" + linked + ", selected=" + selected + "}";
    }
}
