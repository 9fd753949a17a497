package com.torvaren.apkresult;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torvaren.apkceo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "apkceo";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.4";
  public static final String FILE_URL = "https://cdn.files.example/";
  public static final String IMAGE_PATH_URL = "https://api.service.example/Logos/";
  public static final String LATEST_APK_PATH = "https://dl.mirror.example/ApkCEO.apk";
  public static final String SERVER_URL = "https://api.service.example/home/";
}
