/*
 * Holds what the stream tab's list item needs: the match, context, view model, navigation and two
 * states. PbPSectionContent passes the PbPSection overload the current login and
 * picture-in-picture flags, plus callbacks that open the streams sheet and navigate up.
 */
package com.cydedor.livebet.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.cydedor.livebet.ui.PbPSection
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch

class PbPSection(
    val match: LiveBetMatch,
    val context: Context,
    val launchLogin: () -> Unit,
    val liveBetViewModel: LiveBetViewModel,
    val navController: NavHostController,
    val isUserLoggedIn: State<Boolean>,
    val showPip: State<Boolean>
) {
    @Composable
    fun LazyItemScope.PbPSectionContent() {
        // Reading both states' values here recomposes the item when login or picture-in-picture
        // changes.
        PbPSection(
            match,
            context,
            isUserLoggedIn.value,
            showPip.value,
            launchLogin,
            { liveBetViewModel.toggleStreamsDialog(true) },
            { navController.navigateUp() }
        )
    }
}
