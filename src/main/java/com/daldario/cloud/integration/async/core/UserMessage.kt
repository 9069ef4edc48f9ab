package com.daldario.cloud.integration.async.core

/**
 * Private constructor: instances come only from code inside this class.
 */
class UserMessage private constructor(
        type: String?,
        id: String?,
        content: UserContent?
) : Message<UserContent>(type, id, content) {

    /**
     * Used when no content is supplied, so content is never left unset.
     */
    override fun defaultContent(): UserContent = UserContent()
}
