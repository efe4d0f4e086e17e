/*
 * Immutable holder of six application strings, with value equality, a hash that agrees with it,
 * and a readable toString. identifier and version are compared and hashed without null checks, so
 * both must be non-null. The other four may be null, and null matches only null.
 */
package unnamed;

public final class ApplicationInfo2 extends ApplicationBase {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo2(String str, String str2, String str3, String str4, String str5, String str6) {
        this.identifier = str;
        this.version = str2;
        this.displayVersion = str3;
        this.installationUuid = str4;
        this.developmentPlatform = str5;
        this.developmentPlatformVersion = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fields are compared in declaration order, and the check stops at the first mismatch.
        if (obj instanceof ApplicationBase) {
            ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) ((ApplicationBase) obj);
            String str = applicationInfo2.identifier;
            String str2 = this.identifier;
            if (str2.equals(str) && this.version.equals(applicationInfo2.version)) {
                String str3 = this.displayVersion;
                String str4 = applicationInfo2.displayVersion;
                // Null-safe test: two nulls are equal, and null against non-null is not.
                if (str3 != null ? str3.equals(str4) : str4 == null) {
                    String str5 = this.installationUuid;
                    String str6 = applicationInfo2.installationUuid;
                    if (str5 != null ? str5.equals(str6) : str6 == null) {
                        String str7 = this.developmentPlatform;
                        String str8 = applicationInfo2.developmentPlatform;
                        if (str7 != null ? str7.equals(str8) : str8 == null) {
                            String str9 = this.developmentPlatformVersion;
                            String str10 = applicationInfo2.developmentPlatformVersion;
                            if (str9 == null) {
                                if (str10 == null) {
                                    return true;
                                }
                            } else if (str9.equals(str10)) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003. The
        // fields go in the same order that equals compares them, so equal objects give equal
        // hashes.
        int hashCode = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        // -721379959 is 1000003 * 1000003 wrapped to a 32-bit int: 1000006000009 mod 2^32 is
        // 3573587337, which reads as -721379959 when signed. So this step multiplies by 1000003
        // twice in one go.
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * (-721379959);
        String str2 = this.installationUuid;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        // The last field is XORed in with no final multiply.
        return hashCode4 ^ (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", organization=");
        // The organization entry always prints as null, because the class holds no such field.
        sb.append((Object) null);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        String str = this.developmentPlatform;
        sb.append(str);
        sb.append(", developmentPlatformVersion=");
        return sb.append(this.developmentPlatformVersion).append("}").toString();
    }
}
