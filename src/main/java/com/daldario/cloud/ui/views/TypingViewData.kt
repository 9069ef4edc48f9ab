/*
 * Carries the accessibility text that TypingView.update applies to the indicator.
 */
package com.daldario.cloud.ui.views

import android.text.Spannable

@Deprecated("No longer used", ReplaceWith(""))
data class TypingViewData(val contentDescription:Spannable? = null)
