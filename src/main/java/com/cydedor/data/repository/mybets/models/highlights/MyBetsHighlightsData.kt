/*
 * Carries highlight results, where each Int key maps to a list of Int values.
 */
package com.cydedor.data.repository.mybets.models.highlights

data class MyBetsHighlightsData(val highlightsByMonth: Map<Int, List<Int>>)
