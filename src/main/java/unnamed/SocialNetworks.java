/*
 * Holds five string keys as constants. They are plain names with no tie to the SocialNetwork wire
 * numbers.
 */
package unnamed;

/** Keys of the social networks in the "social_icons" group of the resource registry. */
public final class SocialNetworks {
    public static final String FIRST_NETWORK = "first_network";
    public static final String SECOND_NETWORK = "second_network";
    public static final String THIRD_NETWORK = "third_network";
    public static final String FOURTH_NETWORK = "fourth_network";
    public static final String FIFTH_NETWORK = "fifth_network";
}
