/*
 * Bundles the selectable filter options with the currently chosen filter.
 */
package com.cydedor.data.repository.mybets.models.filter

data class MyBetsFilterConfigData(
    val config: MyBetsFilterOptionsConfig,
    val filter: MyBetsFilterData)
