/*
 * Holds the virtuals home screen's providers, categories, flags and games, each defaulting to an
 * empty list.
 */
package com.cydedor.data.repository.virtuals.home

data class VirtualsHomeData(
    val providers: List<VirtualProviderData> = emptyList(),
    val categories: List<VirtualCategoryData> = emptyList(),
    val flags: List<VirtualFlagData> = emptyList(),
    val games: List<VirtualGameData> = emptyList()
)
