/*
 * Holds one resource id in a non-final static int, which can be reassigned at run time.
 */
package com.cydedor.common_data;

public abstract class CommonDataStringIds {
    public static int locale = 2131952797;
}
