/*
 * Fixed build settings held as static final constants.
 */
package com.cydedor.commonui;

public abstract class CommonUiBuildConfig {
	public static final boolean AUTOMATION = false;
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String FLAVOR = "bosna";
	public static final String DALDARIO_DEPLOYMENT_ID = "DALDARIO_DEPLOYMENT_ID_PLACEHOLDER";
	/**
	 * Being a boxed Boolean, this is no compile-time constant, so callers read it at run time.
	 */
	public static final Boolean HAS_GEOFENCING = Boolean.FALSE;
	public static final String LIBRARY_PACKAGE_NAME = "com.cydedor.commonui";
}
