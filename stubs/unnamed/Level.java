// Stand-in for a bundled library's enum of levels, renamed by the build and served nowhere: LevelSwitchMap reads only its size, so the constants are numbered.
package unnamed;

public enum Level {
    LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5
}
