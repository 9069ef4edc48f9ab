/*
 * Enumerates the sort choices, each bundling a title string resource, an icon drawable resource
 * and a description string resource.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.annotation.StringRes

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

enum class SortOrder(

    @StringRes
    val title: Int,
    val icon: Int, // Drawable resource
    @StringRes
    val desc: Int
) {
    /**
     * Arguments follow the title, icon, desc order; swapping the two string ids would still
     * compile but show the wrong text.
     */
    PRIORITY(
        StringResources.sort_by_priority,
        DrawableResources.ic_priority,
        StringResources.sorted_by_priority
    ),
    TIME_DESC(
        StringResources.sort_by_time_descending,
        DrawableResources.ic_time_descending,
        StringResources.sorted_by_time_descending
    ),
    TIME_ASC(
        StringResources.sort_by_time_ascending,
        DrawableResources.ic_time_ascending,
        StringResources.sorted_by_time_ascending
    ),
    GOALS(
        StringResources.sort_by_goals_scored,
        DrawableResources.ic_goals_scored,
        StringResources.sorted_by_goals_scored
    )
}
