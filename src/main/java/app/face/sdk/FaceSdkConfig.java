/*
 * Compile-time build constants for the face library: debug off, release type, version 1 and 1.0,
 * plus the API key, secret key, license id and license file name.
 */
package app.face.sdk;

public final class FaceSdkConfig {

    public static final boolean debug = false;
    public static final String applicationId = "cn.seldenor.libfacesdkthirdbaidu";
    public static final String buildType = "release";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";

    /**
     * These are static final String constants, so they are inlined where they are used and cannot
     * change at run time, unlike the fields in FaceSdkKeys.
     */
    public static final String apiKey = "YOUR_API_KEY";
    public static final String licenseFileName = "idl-license.face-android";
    public static final String licenseId = "YOUR_LICENSE_ID";
    public static final String secretKey = "YOUR_SECRET_KEY";

}
