package in.cyvanor.epassbook;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "in.cyvanor.epassbook";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "10.0";
  public static final int VERSION_CODE = 10;
}
