/*
 * Marks Int values that must be Android Gravity constants. Because flag is true, they may be
 * combined with or, as in START or BOTTOM.
 */
package com.daldario.cloud.ui.views.chatelement

import android.view.Gravity

import androidx.annotation.IntDef

@IntDef(
    flag = true,
    value = [
        Gravity.TOP,
        Gravity.BOTTOM,
        Gravity.START,
        Gravity.END,
        Gravity.CENTER,
        Gravity.CENTER_HORIZONTAL,
        Gravity.CENTER_VERTICAL
    ]
)
/**
 * Source retention makes this a lint-time check only, with nothing kept at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Deprecated("Do not use this method instead of [ElementPresenter].")
annotation class ChatElementAlignment
