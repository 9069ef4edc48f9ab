/*
 * isEnabled is hard-wired to true and reads no state.
 */
package com.cydedor.ui.home.viewModel;

public abstract class HomeSessionFlag {
	public static boolean isEnabled() {
		return true;
	}
}
