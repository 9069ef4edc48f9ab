/*
 * Static int fields that give fixed numeric identifiers to two named layouts. The class holds
 * nothing else.
 */
package com.cydedor;

public abstract class LayoutIdHolder {
    public static int activity_wheel_of_luck = 2131558434;
    public static int lucky_wheel_cell = 2131558556;

}
