/*
 * Bundles the home toolbar's inputs: route, login and inbox flags, message count, balances, help
 * state and callbacks. It also carries the constraint-layout plumbing of scope, channel and start
 * and end sets. Invoking it during composition writes to contentTracker. Visibility checks are
 * suppressed file-wide for the internal constraint-layout types it imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.navigation.toolbar

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.data.repository.user.UserData
import kotlinx.coroutines.channels.Channel

/**
 * scope, start, end and channel have the same types as ConstraintSetUpdater's constructor, so the
 * same states can be handed to both; messageCount and user accept null.
 */
internal class HomeToolbarContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,

    private val currentRoute: String,

    private val isUserLoggedIn: Boolean,
    private val shouldDisplayInbox: Boolean,
    private val messageCount: Int?,
    private val isMenuOpened: Boolean,
    private val onClickAction: (ToolbarButtonType) -> Unit,
    private val context: Context,

    private val user: UserData?,
    private val helpInfoState: HelpInfoState,
    private val closeSideMenu: () -> Unit,
    private val navigateToRoute: (String) -> Unit,
    private val showHelpMenu: MutableState<Boolean>,

    private val showCashoutIndicator: Boolean,

    private val shouldDisplayBalanceInToolbar: Boolean,
    private val bettingBalance: Double,
    private val casinoBalance: Double,
    private val isClubActivated: Boolean
) {

    private var compositionSource: Ref<CompositionSource>? = null

    @Composable
    operator fun invoke() {
        // Whether this write leads to recomposition of contentTracker's readers depends on the
        // equality policy chosen where that state is created.
        contentTracker.value = Unit
    }
}
