/*
 * Holds four paging counters (current page, size, total elements, total pages), each zero by
 * default.
 */
package com.cydedor.data.repository.casino

data class CasinoPagePaginationInfoData(
    val currentPage: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0
)
