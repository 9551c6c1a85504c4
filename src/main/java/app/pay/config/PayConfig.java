/*
 * Build constants for the payment module: three platform keys and a platform secret, followed by
 * the debug flag, application id, build type and version.
 */
package app.pay.config;

public final class PayConfig {
  public static final String PLATFORM_KEY_A = "YOUR_KEY_A";
  public static final String PLATFORM_KEY_B = "YOUR_KEY_B";
  public static final String PLATFORM_KEY_C = "YOUR_KEY_C";
  public static final String PLATFORM_SECRET = "YOUR_SECRET";
  /**
   * Debug is off, which matches the release build type.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.seldenor.zhaoyuncx.libpayment";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
