/*
 * Mesh attachment holding interleaved u,v pairs, an index array and an opaque white tint;
 * transformUvs maps uvs into the region given by id and writes them to transformedUvs.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class TexturedMesh extends Attachment {
    public final Color tint = new Color(1.0f, 1.0f, 1.0f, 1.0f);

    public CreativeInfo id;
    public short[] indices;
    public boolean rotated;
    public TexturedMesh sourceSprite;
    public float[] transformedUvs;
    public float[] uvs;

    public TexturedMesh(String str) {
        super(str);
    }

    @Override
    public final boolean matchesOrLinked(Attachment attachment) {
        // True for the same attachment, or for sourceSprite when rotated is set.
        return this == attachment || (this.rotated && this.sourceSprite == attachment);
    }

    public final void transformUvs() {
        float u;
        float uScale;
        float v;
        float vScale;
        CreativeInfo creativeInfo = this.id;
        int index = 0;
        // Without a region, scale 1 and offset 0 make the output an exact copy of uvs.
        if (creativeInfo == null) {
            u = 0.0f;
            v = 0.0f;
            uScale = 1.0f;
            vScale = 1.0f;
        } else {
            u = creativeInfo.width;
            v = creativeInfo.height;
            // Offsets are the region's width and height fields, and scales are posX minus width
            // and posY minus height: width 0.25 and posX 0.75 give scale 0.5, so u 0.5 maps to
            // 0.5.
            uScale = creativeInfo.posX - u;
            vScale = creativeInfo.posY - v;
        }
        float[] source = this.uvs;
        float[] existing = this.transformedUvs;
        // The output array is reused when its length matches and replaced only when uvs changed
        // length.
        if (existing == null || existing.length != source.length) {
            this.transformedUvs = new float[source.length];
        }
        float[] result = this.transformedUvs;
        if (creativeInfo == null || !creativeInfo.visible) {
            int length = result.length;
            int i = 0;
            // Steps two values at a time, so uvs needs an even length.
            while (i < length) {
                result[i] = (source[i] * uScale) + u;
                int nextIndex = i + 1;
                result[nextIndex] = (source[nextIndex] * vScale) + v;
                i += 2;
            }
            return;
        }
        // Rotated region: swap the axes
        int length2 = result.length;
        // With visible set, each output u comes from the input v, and each output v is v + vScale
        // minus input u times vScale: with v 0 and vScale 1, input u 0.25 gives 0.75.
        while (index < length2) {
            int nextIndex = index + 1;
            result[index] = (source[nextIndex] * uScale) + u;
            result[nextIndex] = (v + vScale) - (source[index] * vScale);
            index += 2;
        }
    }
}
