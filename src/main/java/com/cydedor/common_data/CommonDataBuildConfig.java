/*
 * Build-time constants for this module. Because they are static final primitives and strings,
 * compilers inline them into the classes that use them, so changing one needs those classes
 * recompiled.
 */
package com.cydedor.common_data;

/**
 * Build configuration constants of the common_data module.
 */
public abstract class CommonDataBuildConfig {
    public static final boolean AUTOMATION = false;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "bosna";
    public static final String LIBRARY_PACKAGE_NAME = "com.cydedor.common_data";
    public static final String MARKET_NAME = "bosna";
}
