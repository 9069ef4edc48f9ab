/*
 * One page of message content with its paging metadata: totals, first and last flags, sort, page
 * size and page index.
 */
package com.cydedor.data.repository.inbox

data class MessageThreadData(
    val content: List<MessageContentData>,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Int,
    val first: Boolean,
    val sort: MessageSortData,
    val pageable: PageableData,
    val size: Int,
    val number: Int,
)
