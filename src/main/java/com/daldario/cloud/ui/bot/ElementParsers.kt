/*
 * Helpers that turn chat elements into readout messages and into length-limited plain text: the
 * HTML text is parsed into a Spanned, cut to the limit, and given trailing dots when it was cut.
 */
package com.daldario.cloud.ui.bot

import android.text.Html
import android.text.Spanned
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.LocalChatElement
import com.daldario.cloud.ui.structure.elements.StorableChatElement

fun String?.orEmptyTrim(): String = this.orEmpty().trim()

/**
 * The carousel case is tested before the content case, so a carousel that would also match a later
 * branch still gets the carousel message; local elements get none.
 */
fun ChatElement.toReadoutElement(): ReadoutMessage? = when {
    this is CarouselChatElement -> CarouselReadoutMessage(this)
    this is LocalChatElement -> null
    this is ContentChatElement -> ReadoutMessage(this)
    else -> null
}

fun StorableChatElement.getLimitedText(limitLength: Int): CharSequence {
    val formattedText: Spanned = Html.fromHtml(text)
    // A limit of zero or less means no cut. For example, a limit of 5 on 12 characters keeps 5 and
    // adds three dots; uncut text only loses one trailing newline.
    val parsedText = limitLength.takeIf { it > 0 }?.let { formattedText.subSequence(0, minOf(limitLength, formattedText.length)) } ?: formattedText
    return if (parsedText.length < formattedText.length) {
        parsedText.padEnd(length = parsedText.length + 3, padChar = '.')
    } else {
        parsedText.removeSuffix("\n")
    }
}
