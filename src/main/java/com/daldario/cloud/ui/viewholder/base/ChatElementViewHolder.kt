/*
 * Abstract holder that gives chat element rows the shared controller and a replacement text for
 * invalid responses.
 */
package com.daldario.cloud.ui.viewholder.base

import android.text.SpannableString
import android.view.View
import com.daldario.cloud.core.utils.getStringResource
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

/**
 * Adds functionality for ChatElements.
 */
@Deprecated("Deprecated")
abstract class ChatElementViewHolder(itemView: View?,
                                     @JvmField protected val controller: UIElementController):
    ChatComponentViewHolder(itemView) {
    /**
     * Subclasses receive the element together with its adapter position and the last unremovable
     * position.
     */
    abstract fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int)

    /**
     * A new string is built on each read. It asks the controller for custom_no_answer_text,
     * passing the error_response resource text as the fallback, or an empty string when that
     * lookup yields null.
     */
    protected val invalidResponseReplacement: SpannableString
        get() = SpannableString(
            controller.provide(
                "custom_no_answer_text",
                getStringResource(itemView.context, "R.string.error_response")?.toString() ?: ""))
}
