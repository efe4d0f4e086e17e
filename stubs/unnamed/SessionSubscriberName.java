// Stand-in for the Firebase sessions SDK's subscriber names (renamed by the build; Firebase is not on Maven Central).
package unnamed;

public enum SessionSubscriberName {
    CRASHLYTICS
}
