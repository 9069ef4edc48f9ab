package com.daldario.cloud.integration.async.core

/**
 * Internal constructor: instances come only from code inside this module.
 */
class UserMessage internal constructor(
        type: MessageType,
        id: String,
        content: UserContent?
) : Message<UserContent>(type, id, content) {

    /**
     * Used when no content is supplied, so content is never left unset.
     */
    override fun defaultContent(): UserContent = UserContent()
}
