/*
 * Holds the single page offset for a results query.
 */
package com.cydedor.data.datasource.sport.results.local

data class SportResultsQuery(
    val pageOffset: Int
)
