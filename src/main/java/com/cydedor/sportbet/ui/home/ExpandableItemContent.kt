/*
 * Renders one child row of an expandable sport section, visible only while the parent section is
 * selected; the row itself is drawn by SportChildMenuItemContent with the same view model, login
 * flag and login callback.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class ExpandableItemContent(
    private val scope : ColumnScope,
    private val item : ExpandableMenuSectionItem,
    private val childItem : ChildMenuSectionItem,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val isLoggedIn: Boolean,
    private val launchLogin : () -> Unit
) {
    @Composable
    fun renderItem(lazyItemScope: LazyItemScope) {
        // Entering the column's scope picks ColumnScope.AnimatedVisibility, which animates the row
        // in and out as item.isSelected changes.
        with(scope) {
            AnimatedVisibility(
                visible = item.isSelected
            ) {
                with(SportChildMenuItemContent(childItem, sportSectionsViewModel, item, isLoggedIn, launchLogin)) { renderSportChildItem() }
            }
        }
    }
}
