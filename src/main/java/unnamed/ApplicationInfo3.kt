/*
 * Describes the running app for a session by combining a stored app id and Android app details
 * with the device model, the OS release and a fixed SDK version string. Those last three are read
 * from the platform whenever equals, hashCode or toString runs, and are not stored in the object.
 */
package unnamed

import android.os.Build

public class ApplicationInfo3(
    public val appId: String,
    public val androidAppInfo: AndroidAppInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApplicationInfo3) {
            return false
        }

        // Device model, SDK version and OS version are fixed values, so they always compare equal.
        return this.appId == other.appId &&
                Build.MODEL == Build.MODEL &&
                "2.1.0" == "2.1.0" &&
                Build.VERSION.RELEASE == Build.VERSION.RELEASE &&
                this.androidAppInfo == other.androidAppInfo
    }

    /**
     * The build values and the log environment constant are the same for every instance on one
     * device, so only appId and androidAppInfo change the hash, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + Build.MODEL.hashCode()
        result = 31 * result + "2.1.0".hashCode()
        result = 31 * result + Build.VERSION.RELEASE.hashCode()
        result = 31 * result + LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplicationInfo(appId=$appId, deviceModel=${Build.MODEL}, sessionSdkVersion=2.1.0, osVersion=${Build.VERSION.RELEASE}, logEnvironment=${LogEnvironment.LOG_ENVIRONMENT_PROD}, androidAppInfo=$androidAppInfo)"
    }
}
