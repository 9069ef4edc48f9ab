/*
 * Returns true from isEnabled every time, regardless of state.
 */
package com.cydedor.ui.home.viewModel;

public abstract class HomeStateFlag {
	public static boolean isEnabled() {
		return true;
	}
}
