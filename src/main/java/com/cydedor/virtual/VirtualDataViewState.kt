/*
 * Groups the home data, the provider and flag filter lists, and the chosen category into one
 * immutable state.
 */
package com.cydedor.virtual

import com.cydedor.data.repository.virtuals.home.VirtualCategoryData
import com.cydedor.data.repository.virtuals.home.VirtualFlagData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData
import com.cydedor.data.repository.virtuals.home.VirtualsHomeData

/**
 * With every field defaulted, a new instance starts from an empty VirtualsHomeData, empty filter
 * lists and no category; copy replaces single fields.
 */
data class VirtualDataViewState(
    val homeData: VirtualsHomeData = VirtualsHomeData(),
    val filterProviders: List<VirtualProviderData> = listOf(),
    val filterFlags: List<VirtualFlagData> = listOf(),
    val categorySelection: VirtualCategoryData? = null,
)
