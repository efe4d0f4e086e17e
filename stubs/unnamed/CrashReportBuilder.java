// Stand-in for a Firebase Crashlytics report type (not served by any registry): only the members this code calls.
package unnamed;

public final class CrashReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public ReportSession session;
    public NdkPayload ndkPayload;
    public AppExitInfo appExitInfo;
    // Bit 0 set: platform has been given.
    public int presenceFlags;
}
