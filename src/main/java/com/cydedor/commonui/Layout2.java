/*
 * Holds two named int constants in static fields that callers may reassign.
 */
package com.cydedor.commonui;

public abstract class Layout2 {
    public static int spinner_item = 2131558666;
    public static int activity_daldario = 2131558429;
}
