package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.integration.bot.models.MultiAnswerItem

/**
 * Represents a carousel items view with a list of [MultiAnswerItem] provided.
 *
 * @param statement (optional) instance of [ChatStatement]
 */
open class CarouselChatElement : OptionsChatElement, CarouselElementModel {
    /**
     * Both constructors pass element type 3 to the options element base.
     */
    constructor() : super(3)
    constructor(statement: ChatStatement) : super(3, statement)

    /**
     * Never returns null: a missing response or missing multi-answers both yield a new empty list.
     */
    val items
        get() = statementResponse?.multiAnswers ?: arrayListOf()
}
