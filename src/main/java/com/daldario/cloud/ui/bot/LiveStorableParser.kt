/*
 * Builds one Spanned transcript from stored chat elements, one labelled entry per element, by
 * choosing a formatting path from each element's concrete type. Carousel and options elements are
 * formatted by ElementParsingTool; content and feedback elements use their own limited text. All
 * three paths receive the same length limit. The prefix is added only when the finished transcript
 * has visible content.
 */
package com.daldario.cloud.ui.bot

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log

import com.daldario.cloud.ui.structure.controller.StorableElementParser
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.FeedbackElement
import com.daldario.cloud.ui.structure.elements.OptionsChatElement
import com.daldario.cloud.ui.structure.elements.StorableChatElement

/**
 * limitLength is passed to getLimitedText and to both ElementParsingTool calls. prefix is applied
 * once to the whole transcript, not to each entry.
 */
internal class LiveStorableParser(private val prefix: String, private val limitLength: Int) : StorableElementParser<Spanned> {

    override fun parse(elements: List<StorableChatElement>): Spanned {
        val buffer: SpannableStringBuilder = SpannableStringBuilder()
        for (element: StorableChatElement in elements) {
            // Carousel and options entries are always labelled Bot and end with one line break.
            // Content and feedback entries take their label from getLogger and end with two line
            // breaks, which leaves a blank line after them. Any other type only logs a warning and
            // adds nothing.
            when (element) {
                is CarouselChatElement -> buffer.append(parseCarousel("Bot", element)).appendLine()
                is OptionsChatElement -> buffer.append(parseIncoming("Bot", element)).appendLine()
                is ContentChatElement, is FeedbackElement -> buffer.append("${element.getLogger()}: ${element.getLimitedText(limitLength)}\n").appendLine()
                else -> Log.w("ChatRecorder", "!!!!!!!!!!!! Element of type ${element.type} is missing parsing functionality")
            }
        }
        // A blank result, for example from an empty list, is returned as the builder itself,
        // without the prefix.
        return if (!buffer.isBlank()) SpannableString.valueOf(prefix + buffer) else buffer
    }

    // Element types 1 and 5 are visitor messages, 4 is a system message
    private fun StorableChatElement.getLogger() = when (type) {
        1,
        5 -> "Visitor"
        4 -> "System"
        else -> "Bot"
    }

    /**
     * Wraps the tool's carousel text as "loggerName: text".
     */
    private fun parseCarousel(loggerName: String, carouselChatElement: CarouselChatElement): Spanned {
        return SpannableString.valueOf(SpannableStringBuilder("$loggerName: ${ElementParsingTool.parseCarousel(carouselChatElement, limitLength)}"))
    }

    private fun parseIncoming(loggerName: String, incomingChatElement: OptionsChatElement): Spanned {
        return SpannableString.valueOf(SpannableStringBuilder("$loggerName: ${ElementParsingTool.parseIncoming(incomingChatElement, limitLength)}"))
    }

    companion object
}
