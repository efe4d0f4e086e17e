// Stand-in for a bundled library's enum, renamed by the build and served nowhere: EnumSwitchMap reads only its size, so the constants are numbered.
package unnamed;

public enum StateType {
    TYPE_0, TYPE_1, TYPE_2
}
