package com.daldario.cloud.ui.bot

/**
 * Data represents a readout of a bot's option
 */
interface ReadoutOption {

    val body: String
    val prefix: String

    /**
     * Produces the trimmed prefix and the trimmed body, each on its own line. For example, prefix
     * "Options" and body " Yes " give "Options\nYes\n".
     */
    fun toReadout(): String {
        return StringBuilder().apply {
            append(prefix.orEmptyTrim())
            appendLine()
            append(body.orEmptyTrim())
            appendLine()
        }.toString()
    }
}
