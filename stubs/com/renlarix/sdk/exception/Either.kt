// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.exception

// A value (right) or an error (left).
abstract class Either<out L, out R>
