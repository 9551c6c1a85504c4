/*
 * Build constants for the swipe library: a release build with no flavor.
 */
package com.elvodex.config;

public final class SwipeConfig {
  public static final boolean DEBUG = false;
  /**
   * The deprecated package name holds the same value as the application id.
   */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.aitsuki.swipe";
  public static final String APPLICATION_ID = "com.aitsuki.swipe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
