package unnamed;

/** The board's checker images: those whose move animation is over go back to the recycler. */
public final class CheckerViewCache {
    public final ViewRecycler recycler = new ViewRecycler();
}
