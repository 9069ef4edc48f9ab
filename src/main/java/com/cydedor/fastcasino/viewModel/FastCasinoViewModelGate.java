/*
 * Switch that reports the feature as enabled; isEnabled always returns true.
 */
package com.cydedor.fastcasino.viewModel;

public abstract class FastCasinoViewModelGate {
    public static boolean isEnabled() {
        return true;
    }
}
