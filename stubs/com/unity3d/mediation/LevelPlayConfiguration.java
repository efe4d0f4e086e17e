// Stand-in for the LevelPlay (ironSource/Unity) mediation SDK (not served by any registry): only the members this code calls.
package com.unity3d.mediation;

public class LevelPlayConfiguration {
}
