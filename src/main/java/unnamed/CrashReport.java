/*
 * Holds one crash report's metadata as final fields: SDK and app identifiers, platform, build and
 * display versions, and an optional session, NDK payload and app exit info. toBuilder copies all
 * twelve values into a mutable CrashReportBuilder so an altered copy can be made. equals, hashCode
 * and toString each walk the same twelve fields in declaration order.
 */
package unnamed;

public final class CrashReport extends CrashReportBase2 {

    /**
     * equals and hashCode call methods on this field without a null check, and do the same for
     * gmpAppId, installationUuid, buildVersion and displayVersion, so these five must be non-null.
     */
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    /**
     * Optional: equals and hashCode treat null here, in the next two fields and in the last three
     * fields as a value of its own, hashing it as 0.
     */
    public final String firebaseInstallationId;
    public final String firebaseAuthToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final ReportSession session;
    public final NdkPayload ndkPayload;
    public final AppExitInfo appExitInfo;

    public CrashReport(
            String sdkVersion,
            String gmpAppId,
            int platform,
            String installationUuid,
            String firebaseInstallationId,
            String firebaseAuthToken,
            String appQualitySessionId,
            String buildVersion,
            String displayVersion,
            ReportSession session,
            NdkPayload ndkPayload,
            AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthToken = firebaseAuthToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    public final CrashReportBuilder toBuilder() {
        CrashReportBuilder r = new CrashReportBuilder();
        r.sdkVersion = this.sdkVersion;
        r.gmpAppId = this.gmpAppId;
        r.platform = this.platform;
        r.installationUuid = this.installationUuid;
        r.firebaseInstallationId = this.firebaseInstallationId;
        // The builder names this field firebaseAuthenticationToken, which is also the label
        // toString prints.
        r.firebaseAuthenticationToken = this.firebaseAuthToken;
        r.appQualitySessionId = this.appQualitySessionId;
        r.buildVersion = this.buildVersion;
        r.displayVersion = this.displayVersion;
        r.session = this.session;
        r.ndkPayload = this.ndkPayload;
        r.appExitInfo = this.appExitInfo;
        // Every copy leaves the builder with presenceFlags set to exactly 1.
        r.presenceFlags = 1;
        return r;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: a report always equals itself without comparing any fields.
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReportBase2) {
            CrashReport that = (CrashReport) (CrashReportBase2) o;
            // The primitive platform is compared with ==, and the five required strings with
            // equals. Optional fields match when both are null or when they are equal.
            return this.sdkVersion.equals(that.sdkVersion)
                    && this.gmpAppId.equals(that.gmpAppId)
                    && this.platform == that.platform
                    && this.installationUuid.equals(that.installationUuid)
                    && (this.firebaseInstallationId == null ? that.firebaseInstallationId == null : this.firebaseInstallationId.equals(that.firebaseInstallationId))
                    && (this.firebaseAuthToken == null ? that.firebaseAuthToken == null : this.firebaseAuthToken.equals(that.firebaseAuthToken))
                    && (this.appQualitySessionId == null ? that.appQualitySessionId == null : this.appQualitySessionId.equals(that.appQualitySessionId))
                    && this.buildVersion.equals(that.buildVersion)
                    && this.displayVersion.equals(that.displayVersion)
                    && (this.session == null ? that.session == null : this.session.equals(that.session))
                    && (this.ndkPayload == null ? that.ndkPayload == null : this.ndkPayload.equals(that.ndkPayload))
                    && (this.appExitInfo == null ? that.appExitInfo == null : this.appExitInfo.equals(that.appExitInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before folding in each field with XOR, with nulls counting as 0,
        // in int arithmetic that wraps on overflow. After the first step h is 1000003, and
        // platform's int value is XORed in as it is. Equal reports give equal hashes because the
        // fields used match those in equals.
        int h = 1;
        h *= 1000003;
        h ^= sdkVersion.hashCode();
        h *= 1000003;
        h ^= gmpAppId.hashCode();
        h *= 1000003;
        h ^= platform;
        h *= 1000003;
        h ^= installationUuid.hashCode();
        h *= 1000003;
        h ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
        h *= 1000003;
        h ^= (firebaseAuthToken == null) ? 0 : firebaseAuthToken.hashCode();
        h *= 1000003;
        h ^= (appQualitySessionId == null) ? 0 : appQualitySessionId.hashCode();
        h *= 1000003;
        h ^= buildVersion.hashCode();
        h *= 1000003;
        h ^= displayVersion.hashCode();
        h *= 1000003;
        h ^= (session == null) ? 0 : session.hashCode();
        h *= 1000003;
        h ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
        h *= 1000003;
        h ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The output starts with CrashlyticsReport and includes the authentication token and every
        // other field as plain text; null fields print as "null".
        return "CrashlyticsReport{"
                + "sdkVersion=" + sdkVersion + ", "
                + "gmpAppId=" + gmpAppId + ", "
                + "platform=" + platform + ", "
                + "installationUuid=" + installationUuid + ", "
                + "firebaseInstallationId=" + firebaseInstallationId + ", "
                + "firebaseAuthenticationToken=" + firebaseAuthToken + ", "
                + "appQualitySessionId=" + appQualitySessionId + ", "
                + "buildVersion=" + buildVersion + ", "
                + "displayVersion=" + displayVersion + ", "
                + "session=" + session + ", "
                + "ndkPayload=" + ndkPayload + ", "
                + "appExitInfo=" + appExitInfo
                + "}";
    }
}
