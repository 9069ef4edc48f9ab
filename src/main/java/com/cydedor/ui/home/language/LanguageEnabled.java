/*
 * isEnabled always returns true, with no condition or configuration checked.
 */
package com.cydedor.ui.home.language;

public abstract class LanguageEnabled {
	public static boolean isEnabled() {
		return true;
	}
}
