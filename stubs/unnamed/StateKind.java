// Stand-in for a bundled library's enum of state kinds, renamed by the build and served nowhere: StateKindSwitchMapHolder reads only its size, so the constants are numbered.
package unnamed;

public enum StateKind {
    KIND_0, KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6, KIND_7
}
