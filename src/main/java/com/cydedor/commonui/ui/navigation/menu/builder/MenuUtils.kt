/*
 * Picks the flag drawable shown for a language code in the menu.
 */
package com.cydedor.commonui.ui.navigation.menu.builder

import com.cydedor.commonui.DrawableResources

fun getCorrectLanguageFlag(language: String) = when (language) {
    "sr" -> DrawableResources.ic_flag_serbia
    "en" -> DrawableResources.ic_flag_english
    "hr" -> DrawableResources.ic_flag_croatia
    "mk" -> DrawableResources.ic_flag_macedonia
    "bs" -> DrawableResources.ic_flag_bosnia
    else -> {
        // Matching is exact, so any unlisted code, an empty string or an upper-case "SR" falls
        // back to the English flag, the same as "en".
        DrawableResources.ic_flag_english
    }
}
