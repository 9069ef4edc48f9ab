package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.ui.structure.history.ChatElementListener

/**
 * Interface for receiving updates from the StrategyStructure interface
 * instead of responding from origin
 */
@Deprecated("")
interface ChatRecorder : ChatElementListener {

    /**
     * Initializes the recorder and its components for recording.
     *
     * @param scope [StatementScope] scope for observing data
     */
    fun start(scope: StatementScope) {}

    /**
     * Conclude operations before destroying the recorder.
     */
    fun stop() {}

    /**
     * Calling release will call stop then clear. The recorder
     * can be restarted after a release
     */
    fun release() {}

    /**
     * Clear any stored recording history
     */
    fun clear() {}

    /**
     * @param callback allows for data to be parsed to desired type
     */
    fun <PARSER> fetch(parser: StorableElementParser<PARSER>, callback: (PARSER) -> Unit) {

        // The default recorder stores nothing, so the parser always receives an empty list.
        callback(parser.parse(emptyList()))
    }
}
