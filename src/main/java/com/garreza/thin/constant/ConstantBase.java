package com.garreza.thin.constant;

import com.garreza.thin.BuildConfig;

public class ConstantBase {
    public static final boolean IS_PRINT_LOG = BuildConfig.DEBUG;
    // Placeholders: the real WeChat app id and secret are not part of this project.
    public static final String WX_KEY = "wx0000000000000000";
    public static final String WX_SECRET = "00000000000000000000000000000000";
}
