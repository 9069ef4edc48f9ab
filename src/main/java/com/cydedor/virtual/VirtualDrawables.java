/*
 * Re-exposes drawable resource IDs from the virtual module's R class as public static fields, so
 * other code can reach them through this class. Each value is copied once, when the class is
 * initialized. The fields are not final, so assigning to one changes what later readers get
 * without touching the resource itself.
 */
package com.cydedor.virtual;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class VirtualDrawables {

    public static int filter = com.cydedor.virtual.R.drawable.filter;
    public static int ic_close = com.cydedor.virtual.R.drawable.ic_close;
    public static int more_vertical = com.cydedor.virtual.R.drawable.more_vertical;
    public static int search = com.cydedor.virtual.R.drawable.search;
    public static int ic_chevron = com.cydedor.virtual.R.drawable.ic_chevron;
    public static int ic_star = com.cydedor.virtual.R.drawable.ic_star;


    public static int ic_circle = com.cydedor.virtual.R.drawable.ic_circle;
    public static int ic_circle_selected = com.cydedor.virtual.R.drawable.ic_circle_selected;

    public static int fudbal_vf = com.cydedor.virtual.R.drawable.fudbal_vf;
    public static int tenis_vt = com.cydedor.virtual.R.drawable.tenis_vt;

    public static int bg_germania_waves = com.cydedor.virtual.R.drawable.bg_germania_waves;
    public static int ic_new_rect = com.cydedor.virtual.R.drawable.ic_new_rect;
    public static int ic_fire = com.cydedor.virtual.R.drawable.ic_fire;
    public static int ic_instant = com.cydedor.virtual.R.drawable.ic_instant;
    public static int ic_jp = com.cydedor.virtual.R.drawable.ic_jp;


    public static int virtual_basketball = com.cydedor.virtual.R.drawable.virtual_basketball;

    public static int bck_goldenrace = com.cydedor.virtual.R.drawable.bck_goldenrace;


    public static int inspired = com.cydedor.virtual.R.drawable.inspired;
}
