package org.hg.zxingqrcodescanner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.hg.zxingqrcodescanner";
  public static final String BUILD_TYPE = "release";
}
