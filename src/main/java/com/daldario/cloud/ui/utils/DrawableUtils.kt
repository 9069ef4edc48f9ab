/*
 * Tints drawables in place by installing a colour filter, returning the same drawable so calls can
 * be chained.
 */
package com.daldario.cloud.ui.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.daldario.cloud.core.utils.getColorResource

@Deprecated("Candidate for deprecation in future release",
    ReplaceWith("Drawable extensions functions will be moved under new SDK-ui with a new module named 'ui-utils.'"))
/**
 * Resolves the colour resource against the given context first, then applies it through the
 * colour-int overload.
 */
internal fun Drawable.applyTint(context: Context,  @ColorRes colorResource: Int): Drawable =
    applyTint(context.getColorResource(colorResource))


@Deprecated("Candidate for deprecation in future release",
    ReplaceWith("Drawable extensions functions will be moved under new SDK-ui with a new module named 'ui-utils.'"))
internal fun Drawable.applyTint(@ColorInt color: Int?): Drawable =
    apply {
        // SRC_IN keeps the drawable's shape and alpha but paints its visible pixels with the tint;
        // a null colour removes any filter.
        colorFilter = color?.let {
            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
    }
