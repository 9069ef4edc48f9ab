/*
 * Carries the previous and the new My Bets filter together as one parameter.
 */
package com.cydedor.data.usecase.mybets.filter

import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData

data class MybetsFilterConfigParams(val oldFilter: MyBetsFilterData, val newFilter: MyBetsFilterData)
