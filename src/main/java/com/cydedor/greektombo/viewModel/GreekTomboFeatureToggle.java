/*
 * Switch that reports the feature as enabled; isEnabled always returns true.
 */
package com.cydedor.greektombo.viewModel;

public abstract class GreekTomboFeatureToggle {
	public static boolean isEnabled() {
		return true;
	}
}
