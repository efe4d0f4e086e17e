package unnamed;

/**
 * Implemented by components whose appearance is set through a ViewStyle.
 */
public interface StyleAware {
    /**
     * Sets a style to a component
     *
     * @param style a style
     */
    void setStyle(ViewStyle style);
}
