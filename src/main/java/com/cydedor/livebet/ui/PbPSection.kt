package com.cydedor.livebet.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.d0
import com.cydedor.commonui.ui.screens.livebet.PbPHeader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.getScreenWidthInDp
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Stream section of the match detail list.
 *
 * The section shows:
 *  - Divider above
 *  - PbP header with back button and stream selector
 *  - A 16:9 full-width spacer when [loadingState] is true and [pbpHiddenState] is false
 *  - Login prompt when [loadingState] is false
 *
 * @param match The live bet match data
 * @param context Android context, used for the screen width
 * @param navController Navigation controller
 * @param liveBetViewModel LiveBet ViewModel
 * @param launchLogin Function to trigger login flow
 * @param loadingState State selecting the spacer instead of the login prompt
 * @param pbpHiddenState State suppressing the spacer
 *
 * @see PbPHeader: Header with controls
 * @see LoginStreamView: Login prompt view
 */
class PbPSection(
    private val match: LiveBetMatch,
    private val context: Context,
    private val navController: d0,
    private val liveBetViewModel: LiveBetViewModel,
    private val launchLogin: () -> Unit,
    private val loadingState: State<Boolean>,
    private val pbpHiddenState: State<Boolean>
) {

    @Composable
    fun LazyItemScope.PbPSectionContent() {
        HorizontalDivider(
            color = MozzartAppTheme.colors.primary
        )

        PbPHeader(
            competitionName = match.competitionName,
            onStreamIconClick = {
                showStreamsDialogPbP(liveBetViewModel = liveBetViewModel)
            },
            onBackClick = {
                popNavControllerPbP(navController = navController)
            }
        )

        // When loadingState is true the login prompt is never shown; only the spacer may appear.
        if (loadingState.value) {


            // The spacer holds room for a full-width 16:9 area; with pbpHiddenState true nothing
            // is reserved below the header.
            if (!pbpHiddenState.value) {
                // Height is width divided by 1.777, about 16:9; for a 360 dp wide screen, 360 /
                // 1.777 gives about 202.6 dp.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(((context.getScreenWidthInDp().toFloat()) / 1.777f).dp)
                )
            }

            return
        }

        // Reached only when loadingState is false; the click runs launchLogin.
        LoginStreamView(onLoginClick = {
            invokeLoginAction(
                launchLogin = launchLogin
            )
        })
    }

    /**
     * Always passes true, so this only opens the streams dialog.
     */
    private fun showStreamsDialogPbP(liveBetViewModel: LiveBetViewModel) {
        liveBetViewModel.toggleStreamsDialog(true)
    }

    private fun popNavControllerPbP(navController: d0) {
        navController.K()
    }

    private fun invokeLoginAction(
        launchLogin: () -> Unit
    ) {
        launchLogin.invoke()
    }
}
