/*
 * Holds a flag key together with an integer count.
 */
package com.cydedor.data.repository.virtuals.home

data class VirtualFlagData(
    val key: String,
    val count: Int
)
