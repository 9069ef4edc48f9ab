/*
 * Shows the app-settings section of the account settings screen: a header row with an icon and
 * title, followed by a language picker. The composable collects the view model's
 * settingsViewState, reading the current language and the offered languages from it. A language
 * the user picks is handed to the view model's changeLanguage. Any newer state the view model
 * emits then recomposes the picker.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageApp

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.settings.ChangeLanguageItem
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun ManageAppSettingsList(settingsViewModel: SettingsViewModel) {

    // Collection follows the lifecycle, so updates are collected only while the lifecycle is
    // active. pageState.value is read during composition, and each new emission recomposes the
    // picker.
    val pageState = settingsViewModel.settingsViewState.collectAsStateWithLifecycle()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = DrawableResources.ic_app_settings),
            contentDescription = "Notification icon",
            tint = MozzartAppTheme.colors.iconTint,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The weight(1f) lets the title take all the row width left after the icon and the 16.dp
        // spacer.
        Text(
            text = stringResource(StringResources.manage_app_settings),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }

    // The picker gets both values from the same state snapshot. Its selection goes straight to the
    // view model, so this composable never changes the language itself.
    ChangeLanguageItem(
        labelRes = StringResources.language_change,
        currentLanguage = pageState.value.currentLanguage,
        availableLanguages = pageState.value.availableLanguages,
        onClick = { settingsViewModel.changeLanguage(it) }
    )
}
