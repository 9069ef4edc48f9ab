/*
 * Builds the my-bets screen frame on AppTheme by stacking the header above the sub-header in one
 * column as the top bar. The bottom bar and content are passed through unchanged, and both header
 * slots default to empty.
 */
package com.cydedor.commonui.ui.mybets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.cydedor.commonui.ui.scaffold.AppTheme

@Composable
fun MyBetsThemeV2(
    headerContent: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    subHeaderContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    AppTheme(
        topAppBar = {
            Column {
                headerContent()
                subHeaderContent()
            }
        },
        bottomAppBar = bottomBar,
        content = content
    )
}
