/*
 * isEnabled returns true unconditionally; nothing here reads any setting.
 */
package com.cydedor.ui.activities.wheelOfFortune;

public abstract class WheelOfFortuneEnabled {
	public static boolean isEnabled() {
		return true;
	}
}
