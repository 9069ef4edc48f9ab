/*
 * Input for filtering virtual games: the games to filter, the chosen providers and flags, an
 * optional category and the raw search text.
 */
package com.cydedor.virtual.usecases.filter

import com.cydedor.data.repository.virtuals.home.VirtualCategoryData
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData

data class VirtualGameFilterParams(
    val games: List<VirtualGameData>,
    val filterProviders: List<VirtualProviderData>,
    val filterFlags: List<VirtualFlagData>,
    val categorySelection: VirtualCategoryData?,
    val search: String
)
