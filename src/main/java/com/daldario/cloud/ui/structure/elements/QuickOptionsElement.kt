/*
 * Chat element of fixed type 6 that holds an optional list of quick options and the statement they
 * respond to, exposing both through OptionsElementModel.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.bot.models.QuickOption

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
class QuickOptionsElement(options: List<QuickOption>? = null, statement: ChatStatement)
    :ChatElement(type = 6, scope = statement.scope), OptionsElementModel {
    /**
     * Stays null when no options are passed; the init block copies the constructor argument in.
     */
    var options: List<QuickOption>? = null
    var statementResponse: ChatStatement

    override val elemOptions: List<QuickOption>?
        get() = options
    /**
     * Read from statementResponse on each call, so reassigning that var changes elemScope.
     */
    override val elemScope: StatementScope
        get() = statementResponse.scope

    init {
        this.options = options
        this.statementResponse = statement
    }

}
