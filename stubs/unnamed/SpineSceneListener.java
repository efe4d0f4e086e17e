// Plain stand-in for the Spine animation renderer's scene listener (the renderer isn't rebuilt here): it hears nothing.
package unnamed;

public class SpineSceneListener {
}
