/*
 * Carries paging settings and a thread type for reading message threads, and turns them into a
 * repository query once login, player and folder are known.
 */
package com.cydedor.data.usecase.inbox.params

import com.cydedor.data.repository.inbox.query.MessageThreadQuery

data class MessageThreadParams(val limit: Int, val offset: Int, val threadType: MessageThreadType)

/**
 * The query takes limit and offset from these params, but threadType is not copied into it, so the
 * caller's folder name alone selects the folder.
 */
fun MessageThreadParams.toMessageThreadQuery(jwt: String, playerId: Long, folderName: String): MessageThreadQuery {
    return MessageThreadQuery(jwt = jwt, folder = folderName, limit = limit, offset = offset, playerId = playerId)
}
