/*
 * Shows a child menu entry under its parent only while the parent is selected, animating it in and
 * out. It reuses a stored ColumnScope so the AnimatedVisibility overload for columns is used, then
 * delegates the rendering and event handling to ChildMenuItemContent.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel

class ChildMenuVisibilityContent(
    private val columnScope: ColumnScope,
    private val baseMenuItem: BaseMenuSectionItem,
    private val childMenuItem: ChildMenuSectionItem,
    private val sportSectionsViewModel: SportSectionsViewModel,
    private val isFavourite: Boolean,
    private val onLogin: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderChildMenu() {
        // Entering the stored ColumnScope selects the column AnimatedVisibility overload, whose
        // default animation expands and shrinks vertically.
        with(columnScope) {
            AnimatedVisibility(
                visible = baseMenuItem.isSelected
            ) {
                // A new ChildMenuItemContent is built on each recomposition of this block; it
                // holds no state of its own.
                ChildMenuItemContent(childMenuItem, sportSectionsViewModel, baseMenuItem, isFavourite, onLogin).apply {
                    // This run puts the AnimatedVisibilityScope in scope as the receiver that
                    // renderChildItem requires.
                    this@with.run {
                        renderChildItem()
                    }
                }
            }
        }
    }
}
