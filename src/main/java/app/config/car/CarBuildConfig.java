/*
 * Compile-time constants for one build: debug flag off, release build type, application id,
 * version code and version name.
 */
package app.config.car;

public final class CarBuildConfig {

    public static final boolean debug = false;
    public static final String applicationId = "cn.seldenor.car.rental";
    public static final String buildType = "release";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";

}
