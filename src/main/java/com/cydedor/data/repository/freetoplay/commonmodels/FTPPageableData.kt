/*
 * Paging state: the current page number and whether another page follows.
 */
package com.cydedor.data.repository.freetoplay.commonmodels

data class FTPPageableData(
    val page: Int,
    val hasNext: Boolean,
)
