/*
 * Builds numbered plain-text listings from carousel and options elements. The element's limited
 * text comes first on its own line. Each carousel item or persistent option then follows on a
 * numbered line, counting from 1. The built text is returned as a SpannableString.
 */
package com.daldario.cloud.ui.bot

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.structure.elements.OptionsChatElement

object ElementParsingTool {

    fun parseCarousel(carousel: CarouselChatElement, limitLength: Int): Spanned {
        var elementIndex = 1
        val carouselString = SpannableStringBuilder(carousel.getLimitedText(limitLength).toString() + "\n").apply {
            carousel.items.forEach {
                // Each item line reads as index, dot, title, dash and subtitle, e.g. "2.
                // Title-Sub".
                append("${elementIndex++}. ${it.title}-${it.subtitle}")
                append('\n')
            }
        }
        return SpannableString.valueOf(carouselString)
    }

    fun parseIncoming(element: OptionsChatElement, limitLength: Int): Spanned {
        var elementIndex = 1
        val optionsString = SpannableStringBuilder(element.getLimitedText(limitLength).toString() + "\n").apply {
            // Options are listed only when the element reports persistent options; a null list
            // adds nothing.
            if (element.hasPersistentOptions()) {
                element.persistentOptions?.forEach { option: QuickOption -> append("${elementIndex++}. ${option.text}"); append('\n') }
            }
        }
        return SpannableString.valueOf(optionsString)
    }
}
