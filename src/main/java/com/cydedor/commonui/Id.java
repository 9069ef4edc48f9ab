/*
 * Holds three named int constants in static, non-final, reassignable fields.
 */
package com.cydedor.commonui;

public abstract class Id {
    public static int account_container = 2131361842;
    public static int toolbar = 2131362733;
    public static int frag_blank = 2131362209;
}
