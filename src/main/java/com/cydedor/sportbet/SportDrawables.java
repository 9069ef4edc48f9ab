/*
 * Exposes three drawable resource IDs from this module's R class as public static fields that
 * other code can reference.
 */
package com.cydedor.sportbet;

import androidx.annotation.DrawableRes;

public abstract class SportDrawables {
    public static @DrawableRes int baseline_delete_24 = R.drawable.baseline_delete_24;
    public static @DrawableRes int ic_launcher_background = R.drawable.ic_launcher_background;
    public static @DrawableRes int sport_no_stats = R.drawable.sport_no_stats;
}
