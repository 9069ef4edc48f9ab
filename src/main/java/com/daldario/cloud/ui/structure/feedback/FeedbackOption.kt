/*
 * Holds one feedback choice: the value passed on, its label text and icon.
 */
package com.daldario.cloud.ui.structure.feedback

import android.graphics.drawable.Drawable

class FeedbackOption(
    val value: String,
    val text: String?,
    val drawable: Drawable?
)
