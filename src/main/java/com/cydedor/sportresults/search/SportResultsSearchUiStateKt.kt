/*
 * Exposes a top-level list holding the fast-search info and three-character-minimum string
 * resources.
 */
@file:JvmName("SportResultsSearchUiStateKt")

package com.cydedor.sportresults.search

import com.cydedor.commonui.StringResources

val defaultTipsRes = listOf(
    StringResources.fast_search_info_label,
    StringResources.at_least_three_characters
)
