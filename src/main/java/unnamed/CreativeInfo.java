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
    // the far texture corner (u2, v2) and whether the region is stored rotated, as meshes read them
    public float posX;
    public float posY;
    public boolean visible;
    
    /**
     * Returns content as is, so toString() can return null.
     */
    @Override
    public final String toString() {
        return this.content;
    }
}
