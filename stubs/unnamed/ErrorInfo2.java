// Stand-in for an ad SDK's player error info (not served by any registry): only the members this code calls.
package unnamed;

public class ErrorInfo2 {
}
