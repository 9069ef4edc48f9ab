package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.d0
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.ui.screens.livebet.PbPHeader
import com.cydedor.commonui.ui.screens.livebet.PbPWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Play-by-Play section of the match detail list, showing match events via a WebView.
 *
 * The section includes:
 *  - Divider above
 *  - PbP header with competition name, stream selector and back button
 *  - WebView showing PbP content
 *  - Divider below
 *
 * @param match The live bet match data
 * @param localeSettings Locale configuration
 * @param navController Navigation controller
 * @param liveBetViewModel LiveBet ViewModel
 * @param matchId Match ID
 *
 * @see PbPHeader: Header with controls
 * @see PbPWebView: WebView displaying PbP data
 */
class PbPWebViewItem(
    private val match: LiveBetMatch,
    private val localeSettings: LocaleSettings,
    private val navController: d0,
    private val liveBetViewModel: LiveBetViewModel,
    private val matchId: Long
) {

    /**
     * Play-by-Play section with WebView
     *
     * **UI Elements:**
     *  - Dividers (top and bottom)
     *  - PbP header
     *  - WebView with PbP content
     */
    @Composable
    fun LazyItemScope.PbPWebViewContent() {

        // Top divider uses an explicit 1 dp thickness, while the bottom one keeps the default
        // thickness.
        HorizontalDivider(
            thickness = 1.dp,
            color = MozzartAppTheme.colors.primary
        )

        PbPHeader(
            competitionName = match.competitionName,
            onStreamIconClick = {
                showStreamsDialogWebView(liveBetViewModel = liveBetViewModel)
            },
            onBackClick = {
                popNavControllerWebView(navController = navController)
            }
        )
        // showHeader is true here, unlike the sticky header's web view, which passes false.
        PbPWebView(
            matchId,
            showHeader = true,
            localeSettings = localeSettings
        )
        // Closes the section so it is separated from the items that follow.
        HorizontalDivider(
            color = MozzartAppTheme.colors.primary
        )
    }

    /**
     * Always passes true; the stream icon only opens the dialog.
     */
    private fun showStreamsDialogWebView(liveBetViewModel: LiveBetViewModel) {
        liveBetViewModel.toggleStreamsDialog(true)
    }

    /**
     * Back is the same K call used by the other headers in this list.
     */
    private fun popNavControllerWebView(navController: d0) {
        navController.K()
    }
}
