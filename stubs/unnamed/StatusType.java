// Stand-in for a bundled library's enum of statuses, renamed by the build and served nowhere: StatusTypeSwitchMap reads only its size, so the constants are numbered.
package unnamed;

public enum StatusType {
    STATUS_0, STATUS_1, STATUS_2, STATUS_3, STATUS_4, STATUS_5, STATUS_6, STATUS_7
}
