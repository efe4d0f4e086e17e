package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A home ad: its title, its link buttons, and whether a link is shared as text instead of opened. */
public final class HomeAdInfo {
    public String title;
    public boolean shareEnabled;
    public final List<AdButton> buttons = new ArrayList<AdButton>();
}
