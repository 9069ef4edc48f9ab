package com.cydedor.commonui.ui.utils

import android.content.Context
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.screens.livebet.views.utils.ScreenUtils

fun getDrawableIdByName(context: Context, name: String?): Int {
    val resourceValue =
        if (name == null) 0
        else context.resources.getIdentifier(name, "drawable", context.packageName)
    // getIdentifier returns 0 for an unknown name, and a null name gives 0 too, so a placeholder drawable is returned
    // instead of an invalid id.
    return if (resourceValue == 0)
        DrawableResources.ic_empty_payment_holder
    else
        resourceValue
}

fun Context.getScreenWidthInDp(): Int {
    // Width in pixels divided by density, truncated; 1080 px at density 2.75 gives 392 dp.
    return (ScreenUtils.getScreenWidth(this) /
            ScreenUtils.getScreenDensity(this)).toInt()
}
