/*
 * Plain mutable holder of boolean flags, false by default, that say which calculation values show
 * and whether pay-in is enabled.
 */
package com.cydedor.ui.utils;

public class CalculationVisibilityWrapper {
    public boolean  bonusVisible;
    public boolean winVisible;
    public boolean winPlusBonusVisible;
    public boolean systemWinVisible;
    public boolean netoPayInVisible;
    public boolean payinEnabled;
    public boolean taxInVisible;
    public boolean taxOutVisible;
}
