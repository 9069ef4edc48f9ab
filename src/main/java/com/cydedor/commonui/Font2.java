/*
 * Holds three named int constants in static fields that any code may reassign.
 */
package com.cydedor.commonui;

public abstract class Font2 {
    public static int proximanova_regular = 2131296260;
    public static int proxima_nova_bold = 2131296258;
    public static int proxima_nova_semibold = 2131296259;
}
