/*
 * Holds a single named int constant in a static, reassignable field.
 */
package com.cydedor.commonui;

public abstract class Strings {
    public static int tickets = 2131820547;
}
