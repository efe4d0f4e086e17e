package unnamed;

public final class CreativeInfo
{
    public CreativeGroup parent;
    public float x;
    public float y;
    public float width;
    public float height;
    public int order;
    public String content;
    public float offsetX;
    public float offsetY;
    public int layer;
    public int flags;
    public int duration;
    public int delay;
    public boolean enabled;
    
    /**
     * Returns content as is, so toString() can return null.
     */
    @Override
    public final String toString() {
        return this.content;
    }
}
