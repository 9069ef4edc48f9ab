/*
 * Holds a raw parameter string and the rows of a sport system.
 */
package com.cydedor.data.repository.ticket.data

data class SportSystemData(
    var params: String? = null,
    var rows: List<com.cydedor.data.repository.ticket.data.RowData>? = null
)
