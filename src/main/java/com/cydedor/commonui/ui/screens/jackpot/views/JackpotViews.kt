/*
 * Shows a full-width dropdown of the jackpot winner types held by the view model, each as a row of
 * white text. Picking a row tells the view model to switch type, clear its winners, call
 * resetFromTo and load again, then closes the menu. The caller owns the expanded flag, and the
 * menu reports closing only through onDismissClick(false).
 */
package com.cydedor.commonui.ui.screens.jackpot.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The caller should hold expanded in its own state and update it from onDismissClick, which here
 * always receives false.
 */
@Composable
fun JackpotTypeDropdownView(
    jackpotViewModel: JackpotViewModel,
    expanded: Boolean,
    onDismissClick: (Boolean) -> Unit
) {
    // Both the menu and each item use the tertiary background, so the rows blend with the menu.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissClick(false) },
        modifier = Modifier
            .background(MozzartAppTheme.colors.tertiary)
            .fillMaxWidth()
    ) {
        // This 1 dp divider in the secondary colour is the first child, so it sits above every
        // item.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = MozzartAppTheme.colors.secondary
        )
        // Items follow the view model's list order, and an empty list shows only the divider.
        jackpotViewModel.jackpotWinnerTypes.forEach { jackpotWinnerType ->
            DropdownMenuItem(
                text = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // getTextFromJackpotOption returns a string resource id, which
                        // stringResource resolves for the current locale.
                        Text(
                            text = stringResource(id = getTextFromJackpotOption(jackpotWinnerType)),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = Color.White,
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        )

                        // With contentPadding set to zero, this spacer alone gives each row its
                        // bottom gap.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                },
                onClick = {
                    // Switch to the chosen type and reload the winners from scratch
                    jackpotViewModel.updateSelectedOption(jackpotWinnerType)
                    jackpotViewModel.emptyWinnersList()
                    jackpotViewModel.resetFromTo()
                    jackpotViewModel.loadWinningJackpots()
                    onDismissClick(false)
                },
                modifier = Modifier.background(MozzartAppTheme.colors.tertiary),
                contentPadding = PaddingValues(0.dp)
            )
        }
    }
}
