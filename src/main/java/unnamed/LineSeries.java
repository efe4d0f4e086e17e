/*
 * Graphics element named "line" that carries four coordinate fields for its geometry.
 */
package unnamed;

public final class LineSeries extends GraphicsElement {
  public Coordinate anchorPoint;
  public Coordinate controlPoint;
  public Coordinate endPoint;
  public Coordinate startPoint;

  @Override
  public final String getElementName() {
    return "line";
  }
}
