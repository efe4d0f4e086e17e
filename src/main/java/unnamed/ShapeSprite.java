/*
 * Holds a shape sprite's drawing state: position, rotation and anchor start at 0, scale at 1,
 * color with all four components at 1.0, paint unset, and two eight-float arrays for vertices.
 */
package unnamed;

public final class ShapeSprite extends BaseSprite {
    public float positionX;
    public float positionY;
    public float rotation;
    public float anchorX;
    public float anchorY;
    public float scaleX;
    public float scaleY;
    public final ColorValue color;
    public CreativeInfo paint;
    public final float[] vertices;
    public final float[] vertexData;

    public ShapeSprite(String name) {
        super(name);
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.vertices = new float[8];
        this.vertexData = new float[8];
        this.color = new ColorValue(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
