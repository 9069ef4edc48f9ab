/*
 * Renders the account-management section of settings as a header row followed by clickable rows.
 * Each row navigates through the given NavController using a plain string route, so every route
 * must match a destination in that controller's graph. Two inputs change the list: isVerified set
 * to false adds a verification row, and accountType chooses that row's destination and hides the
 * self-exclusion row when it equals 1. All other rows appear in a fixed order for every caller.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.settings.SimpleSettingsItem
import com.cydedor.commonui.ui.screens.account.settings.SettingsItemWithSecondText
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import java.util.Locale

@Composable
fun ManageAccountSettingsList(
    navController: NavController,
    isVerified: Boolean,
    accountType: Int,
) {
    // The header uses the same padding, icon tint and title styling as the communications header,
    // so the two sections line up when shown on one screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_account_settings),
            contentDescription = "Notification icon",
            tint = MozzartAppTheme.colors.iconTint,
            modifier = Modifier
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) lets the title fill the width left after the icon and the spacer.
        Text(
            stringResource(StringResources.account_settings),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.weight(1f),
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontSize = 14.sp,
            color = Color.White,
        )
    }

    // The first two positional arguments are the row's title and subtitle string resources. Each
    // onClick calls navigate, which by default pushes the destination onto the back stack, so the
    // back action returns to this list.
    SettingsItemWithSecondText(
        StringResources.change_password,
        StringResources.set_up_password,
        onClick = { navController.navigate("change_password_route") }
    )
    SettingsItemWithSecondText(
        StringResources.change_email,
        StringResources.change_and_set_new_email,
        onClick = {
            navController.navigate("change_email_route")
        }
    )
    SettingsItemWithSecondText(
        StringResources.change_phone_number,
        StringResources.change_and_set_new_phone,
        onClick = {
            navController.navigate("change_phone_number_route")
        }
    )
    SettingsItemWithSecondText(
        StringResources.change_bank_account,
        StringResources.change_and_set_new_transaction_account,
        onClick = {
            navController.navigate("change_bank_account_route")
        }
    )
    SettingsItemWithSecondText(
        StringResources.change_data,
        StringResources.setup_data_for_your_account,
        onClick = {
            navController.navigate("change_data_route")
        }
    )
    // This row is emitted only when the account is unverified. For example, isVerified = false
    // with accountType = 6 opens verify_account_ixrerex_route, while accountType = 3 opens
    // upload_user_document_screen.
    if (!isVerified) {
        SettingsItemWithSecondText(
            StringResources.account_verification, StringResources.verify_your_account,
            {
                // Account types 1, 6 and 8 verify through Ixrerex, the rest upload documents
                if(accountType ==1 || accountType ==6 || accountType ==8)
                    navController.navigate("verify_account_ixrerex_route")
                else
                    navController.navigate("upload_user_document_screen")
            }
        )
    }
    // Only accountType 1 hides self-exclusion; types 6 and 8 still show it. So an unverified
    // type-1 account sees the verification row but not the self-exclusion row.
    if (accountType != 1) {
        SettingsItemWithSecondText(
            StringResources.self_exclusion,
            StringResources.suspend_your_account,
            {
                navController.navigate("self_exclude_route")
            }
        )
    }
    // The deposit limit row has only a title, no subtitle, and it appears for every account type
    // and verification state.
    SimpleSettingsItem(
        StringResources.deposit_limit,
        onClick = {
            navController.navigate("deposit_limit_route")
        }
    )
    val bettingTitle = stringResource(StringResources.betting).lowercase(Locale.ROOT)
    val casinoTitle = stringResource(StringResources.home_casino).lowercase(Locale.ROOT)
}

private fun navigateToSpendBettingLimit(navController: NavController, spendBettingTitle: String) {
    navController.navigate("LIMIT_REGULATION_SCREEN/$spendBettingTitle/SPEND/BETTING")
}
private fun navigateToSpendCasinoLimit(navController: NavController, spendCasinoTitle: String) {
    navController.navigate("LIMIT_REGULATION_SCREEN/$spendCasinoTitle/SPEND/CASINO")
}
private fun navigateToBetBettingLimit(navController: NavController, betBettingTitle: String) {
    navController.navigate("LIMIT_REGULATION_SCREEN/$betBettingTitle/BET/BETTING")
}
private fun navigateToBetCasinoLimit(navController: NavController, betCasinoTitle: String) {
    navController.navigate("LIMIT_REGULATION_SCREEN/$betCasinoTitle/BET/CASINO")
}
