/*
 * Input to the count update: the provider and flag entries to recount, the games to count over,
 * and the category that limits which games are counted.
 */
package com.cydedor.virtual.usecases.update

import com.cydedor.data.repository.virtuals.home.VirtualCategoryData
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData

data class UpdateFlagsAndProvidersParams(
    val providers: List<VirtualProviderData>,
    val flags: List<VirtualFlagData>,
    val games: List<VirtualGameData>,
    val selectedCategory: VirtualCategoryData
)
