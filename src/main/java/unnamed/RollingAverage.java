/*
 * Averages a fixed window of five float samples, caching the result while the dirty flag is false.
 */
package unnamed;

public final class RollingAverage {
    public float average = 0;
    public int size = 0;
    public int index;
    public final float[] samples = new float[5];
    public boolean dirty = true;

    public final float computeAverage() {
        // Below five counted samples it reports 0; samples 1, 2, 3, 4 and 5 average to 3.
        if(this.size < this.samples.length)
            return 0;
        if(!this.dirty)
            return this.average;
        float sum = 0;
        for(int i = 0; i < this.samples.length; ++i) {
            sum += this.samples[i];
        }
        this.dirty = false;
        this.average = sum / this.samples.length;
        return this.average;
    }
}
