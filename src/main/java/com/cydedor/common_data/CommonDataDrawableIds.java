package com.cydedor.common_data;

/**
 * Drawable resource ids of the common_data module.
 */
public abstract class CommonDataDrawableIds {
    public static int ic_kintos = 2131231838;
}
