/*
 * Reports the feature as enabled, since isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.mozzap.viewModel;

public abstract class MozzapViewModelFlags {
public static boolean isEnabled() {
        return true;
}
}
