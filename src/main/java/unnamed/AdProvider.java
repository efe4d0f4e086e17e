package unnamed;

/** A kind of ad the ad manager offers the screens (AdManager.providers). */
public abstract class AdProvider {
}
