/*
 * Compile-time constants for one library build: debug off, release type, application id, version
 * code 1 and version name 1.0.
 */
package app.solbedor;

public final class SolbeDorBuildConfig {

    public static final boolean debug = false;
    public static final String applicationId = "cn.seldenor.libcommres";
    public static final String buildType = "release";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";

}
