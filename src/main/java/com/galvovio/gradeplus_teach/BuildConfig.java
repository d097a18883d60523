package com.galvovio.gradeplus_teach;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.galvovio.gradeplus_teach";

  public static final String BUILD_TYPE = "internal";

  public static final String FLAVOR = "gradeplus_teach";

  public static final int VERSION_CODE = 20713;

  public static final String VERSION_NAME = "1.0";

  public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
