package unnamed;

/**
 * A class for detecting Java version at runtime.
 */
public abstract class JavaVersion {

  /** The major version of the Java Runtime, or 6 if it can't be determined. */
  public static final int MAJOR_VERSION;

  static {
    String version = System.getProperty("java.version");

    // First, try splitting the string at '.' or '_'.
    int major;
    try {
      // "1.8.0_292" gives 8 and "11.0.2" gives 11.
      String[] parts = version.split("[._]");
      major = Integer.parseInt(parts[0]);
      // If the first part is exactly "1" and there is more than one part, return the value of the
      // next part. For example, return 7 from "1.7.0_79".
      if (major == 1 && parts.length > 1) {
        major = Integer.parseInt(parts[1]);
      }
    } catch (NumberFormatException e) {
      // -1 marks a failed parse and triggers the digit-prefix fallback.
      major = -1;
    }

    // If the previous step doesn't succeed, try matching \digit+ at the start of the version
    // string. For example, return 9 from "9-Ubuntu".
    if (major == -1) {
      try {
        StringBuilder majorString = new StringBuilder();
        for (int i = 0; i < version.length(); i++) {
          char c = version.charAt(i);
          if (Character.isDigit(c)) {
            majorString.append(c);
          } else {
            break;
          }
        }
        // A string with no leading digits parses "" and fails, so the result falls back to 6.
        major = Integer.parseInt(majorString.toString());
      } catch (NumberFormatException e) {
        major = -1;
      }
    }

    MAJOR_VERSION = major == -1 ? 6 : major;
  }
}
