/*
 * Switch that reports the feature as enabled; isEnabled always returns true.
 */
package com.cydedor.freetoplay.ui;

public abstract class FreeToPlayFeatureToggle {
	public static boolean isEnabled() {
		return true;
	}
}
