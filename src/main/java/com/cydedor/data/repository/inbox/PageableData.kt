/*
 * Where a page sits in paging: its sort, page size, page index, offset and paged or unpaged flags.
 */
package com.cydedor.data.repository.inbox

data class PageableData(
    val sort: MessageSortData,
    val pageSize: Int,
    val pageNumber: Int,
    val offset: Int,
    val paged: Boolean,
    val unpaged: Boolean
)
