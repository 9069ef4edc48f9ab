/*
 * Maps MessageUpdateRequest to the serializable UpdateMessageRequest; JvmName sets the class name
 * Java callers see.
 */
@file:JvmName("MessageUpdateRequestKt")

package com.cydedor.data.service.model.inbox.message

fun MessageUpdateRequest.toUpdateMessageRequest(): UpdateMessageRequest {
    // The token is dropped; a null favourite passes through unchanged.
    return UpdateMessageRequest(
        isArchived = isArchived,
        isDeleted = isDeleted,
        isFavourite = isFavourite,
        playerId = playerId,
        threadId = threadId
    )
}
