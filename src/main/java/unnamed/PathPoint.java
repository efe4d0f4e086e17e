/*
 * Stores a point with a unit direction and lets other directions be summed into it. The
 * constructor normalises (dirX, dirY), so (3, 4) becomes (0.6, 0.8), while a zero vector leaves
 * (0, 0). advance and add accumulate without renormalising. When the incoming vector is exactly
 * opposite, they set reversed and turn 90 degrees instead of cancelling to zero.
 */
package unnamed;

public final class PathPoint {
    public final float x;

    public final float y;

    public float dx = 0.0f;

    public float dy = 0.0f;
    public boolean reversed = false;

    public PathPoint(float x, float y, float dirX, float dirY) {
        this.x = x;
        this.y = y;
        double sqrt = Math.sqrt((double) ((dirY * dirY) + (dirX * dirX)));
        if (sqrt != 0.0d) {
            this.dx = (float) (((double) dirX) / sqrt);
            this.dy = (float) (((double) dirY) / sqrt);
        }
    }

    /**
     * Adds the unit vector toward (px, py), or (0, 0) if that is this point; direction (1, 0) and
     * a target straight above give (1, 1).
     */
    public final void advance(float px, float py) {
        float stepX = px - this.x;
        float stepY = py - this.y;
        double sqrt = Math.sqrt((double) ((stepY * stepY) + (stepX * stepX)));
        if (sqrt != 0.0d) {
            stepX = (float) (((double) stepX) / sqrt);
            stepY = (float) (((double) stepY) / sqrt);
        }
        float currentDx = this.dx;
        // Exact float test: only a step of precisely the negated direction, such as (-1, 0)
        // against (1, 0), takes this path, giving (-0.0, -1).
        if (stepX != (-currentDx) || stepY != (-this.dy)) {
            this.dx = currentDx + stepX;
            this.dy += stepY;
            return;
        }
        this.reversed = true;
        this.dx = -stepY;
        this.dy = stepX;
    }

    /**
     * Same rule as advance, using the other point's stored direction.
     */
    public final void add(PathPoint pathPoint) {
        float otherDx = pathPoint.dx;
        float currentDx = this.dx;
        if (otherDx != (-currentDx) || pathPoint.dy != (-this.dy)) {
            this.dx = currentDx + otherDx;
            this.dy += pathPoint.dy;
            return;
        }
        this.reversed = true;
        this.dx = -pathPoint.dy;
        this.dy = pathPoint.dx;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        builder.append(this.x);
        builder.append(",");
        builder.append(this.y);
        builder.append(" ");
        builder.append(this.dx);
        builder.append(",");
        return builder.append(this.dy).append(")").toString();
    }
}
