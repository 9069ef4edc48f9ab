/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.cydedor.commonui.ui.utils;

public abstract class UtilsPlaceholderO {
}
