/*
 * Lays out the account header as a full-width, horizontally centred column: the profile block, a
 * dropdown holder driven by the account view state, and a pill-shaped transfer button, separated
 * by fixed spacers. It holds no state of its own. Each callback goes straight to the child that
 * uses it: refreshUser to ProfileInfo, the three navigation lambdas to DropDownHolder, and
 * onVerificationClick to the button. ProfileInfo has no container of its own, so its avatar, name
 * and ID become direct children of this column and are centred by it.
 */
package com.cydedor.commonui.ui.screens.account.mainAccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewState
import com.cydedor.commonui.ui.screens.account.views.dropDown.DropDownHolder
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * state is forwarded unchanged, so any handling of null is left to DropDownHolder.
 */
@Composable
fun UserMainInfo(
    userId: Long?,
    username: String,
    refreshUser: () -> Unit,
    navigateToCasinoBonus: () -> Unit,
    navigateToDepositBonus: () -> Unit,
    navigateToVoucher: () -> Unit,
    onVerificationClick: () -> Unit,
    state: AccountViewState?
) {

    // The 16dp horizontal padding applies to every child, so full-width children span the screen
    // width minus 32dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        ProfileInfo(
            username = username,
            userId = userId,
            refreshUser = refreshUser
        )
        Spacer(modifier = Modifier.height(16.dp))
        // No spacer follows, so the button sits directly under the dropdown content.
        DropDownHolder(
            state,
            navigateToCasinoBonus = navigateToCasinoBonus,
            navigateToDepositBonus = navigateToDepositBonus,
            navigateToVoucher = navigateToVoucher
        )
        // The click invokes onVerificationClick. The "buttonTransfer" tag lets UI tests find the
        // button. A 100dp corner radius is more than half the 48dp height, which fully rounds both
        // ends.
        Button(
            onClick = {
                onVerificationClick()
            },
            modifier = Modifier
                .testTag("buttonTransfer")
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MozzartAppTheme.colors.tertiary
            ),
        ) {
            Text(
                text = stringResource(StringResources.transfer_of_funds),
                color = MozzartAppTheme.colors.accountColors.accentText,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
        // Leaves 24dp below the button at the end of the column.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
