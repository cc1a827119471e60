package com.evtetec.datg.android.androidtv;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evtetec.datg.videoplatforms.android.watchdxd";
    public static final String BUILD_TYPE = "staging";
    public static final String FLAVOR = "dxd";
    public static final int VERSION_CODE = 2015;
    public static final String VERSION_NAME = "3.25.0.472";
    public static final boolean PRODUCTION = true;
    public static final String BRAND = "dxd";
    public static final String NEWRELICID = "YOUR_NEWRELIC_APPLICATION_TOKEN";
    public static final boolean ANALYTICS_PRODUCTION = true;
    public static final String DEVICE_TYPE = "android tv";
}
