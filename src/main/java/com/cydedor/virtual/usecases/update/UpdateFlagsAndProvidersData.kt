/*
 * Result of the count update: providers and flags carrying recomputed counts, plus the category
 * those counts were computed for.
 */
package com.cydedor.virtual.usecases.update

import com.cydedor.data.repository.virtuals.home.VirtualCategoryData
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData

data class UpdateFlagsAndProvidersData(
    val providers: List<VirtualProviderData>,
    val flags: List<VirtualFlagData>,
    val selectedCategory: VirtualCategoryData
)
