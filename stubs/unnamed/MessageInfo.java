// Stand-in for protobuf-lite's MessageInfo (package-private in protobuf-javalite): no members are called.
package unnamed;

public interface MessageInfo {
}
