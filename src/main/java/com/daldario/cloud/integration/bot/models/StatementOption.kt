package com.daldario.cloud.integration.bot.models

import com.daldario.cloud.core.model.ChatStatement

/**
 * StatementOption class which is used to keep information about the inline option
 */
@Deprecated("Unused")
class StatementOption : QuickOption {

    /**
     * Instantiates a new Statement option.
     *
     * @param text      the text
     * @param type      the type
     * @param kind      the kind
     * @param statement the statement
     * @param value     the value
     */
    @JvmOverloads
    constructor(
            text: String,
            type: String,
            kind: String,
            statement: ChatStatement? = null,
            value: Any? = null
    ) : super(text, type, kind) {
        // Both defaults are null, so the shorter Java overloads leave these unset.
        this.statement = statement
        this.value = value
    }

    /** The Statement. */
    var statement: ChatStatement? = null

    /** The Value. */
    var value: Any? = null
}
