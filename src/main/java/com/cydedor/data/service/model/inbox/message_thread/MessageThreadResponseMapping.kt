/*
 * Converts the decoded message responses into repository data objects. Each item is copied field
 * by field into a content object with a nested message. The sparse pageable info is then expanded
 * into a full page description with sort and offset details. Null nested message fields fall back
 * to zero, an empty string, false or an empty list.
 */
@file:JvmName("MessageThreadResponseKt")

package com.cydedor.data.service.model.inbox.message_thread

import com.cydedor.data.repository.inbox.AttachmentData
import com.cydedor.data.repository.inbox.MessageContentData
import com.cydedor.data.repository.inbox.MessageData
import com.cydedor.data.repository.inbox.MessageSortData
import com.cydedor.data.repository.inbox.MessageThreadData
import com.cydedor.data.repository.inbox.PageableData

/**
 * Only the nested message fields get defaults; the item's id, flags and timestamps are passed
 * through unchanged.
 */
fun MessageContentResponse.toData(): MessageContentData {
    return MessageContentData(
        id,
        MessageData(
            message?.id ?: 0,
            message?.name ?: "",
            message?.subject ?: "",
            message?.body ?: "",
            message?.filteredBody ?: "",
            message?.priority ?: "",
            message?.createdAt ?: 0L,
            message?.canReply ?: false,
            message?.isSent ?: false,
            message?.utmSource ?: "",
            message?.utmMedium ?: "",
            message?.utmCampaign ?: "",
            message?.utmTerm ?: "",
            message?.utmContent ?: "",
            message?.attachments?.map { AttachmentData(it.id, it.name, it.url) } ?: emptyList()
        ),
        isPlayerInitiated,
        isPlayerOpened,
        isPlayerFavorite,
        isPlayerAnswered,
        isPlayerDeleted,
        isPlayerArchived,
        isFavourite,
        isAnswered,
        isDeleted,
        isArchived,
        playerAnsweredAt,
        openedAt,
        createdAt
    )
}

fun MessageThreadResponse.toData(): MessageThreadData {
    // A missing pageable counts as page 0 with no next page, so first and last both come out true.
    val page = pageable?.page ?: 0
    val hasNext = pageable?.hasNext ?: false

    // Total counts are not supplied and are set to 0, and the sort flags are fixed. The offset is
    // pageSize times page: for example, size 20 on page 3 gives 60, clamped to at least 0.
    return MessageThreadData(
        content = items.map { it.toData() },
        last = hasNext.not(),
        totalPages = 0,
        totalElements = 0,
        first = page == 0,
        sort = MessageSortData(
            sorted = true,
            unsorted = false
        ),
        pageable = PageableData(
            sort = MessageSortData(
                sorted = true,
                unsorted = false
            ),
            pageSize = pageSize,
            pageNumber = page,
            offset = (pageSize * page).coerceAtLeast(0),
            paged = true,
            unpaged = false
        ),
        size = pageSize,
        number = page
    )
}
