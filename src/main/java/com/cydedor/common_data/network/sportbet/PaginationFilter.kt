/*
 * Paging settings, defaulting to currentPage 0 with pageSize 20.
 */
package com.cydedor.common_data.network.sportbet

data class PaginationFilter(
    val pageSize: Int = 20,
    val currentPage: Int = 0,
)
