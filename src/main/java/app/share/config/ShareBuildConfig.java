/*
 * Fixed build facts: release type, debugging off, application id, version code one and name.
 */
package app.share.config;

/**
 * 应用程序相关常量
 */

public final class ShareBuildConfig {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.seldenor.share.cert";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
