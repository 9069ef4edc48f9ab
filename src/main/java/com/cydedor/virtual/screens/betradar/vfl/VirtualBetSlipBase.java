/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.cydedor.virtual.screens.betradar.vfl;

public abstract class VirtualBetSlipBase {

}
