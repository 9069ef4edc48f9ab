package com.cydedor.commonui.ui.screens.account.settings

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialogBody
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.screens.account.settings.comunications.CommunicationsOptionsList
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.ManageAccountSettingsList
import com.cydedor.commonui.ui.screens.account.settings.manageApp.ManageAppSettingsList
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The settings list: account settings, app settings and communications, under one back bar.
 * Language and inbox status are loaded when the list is shown; a language change recreates the
 * activity so the new locale is applied.
 */
@Composable
fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    navController: NavController,
    onBack: () -> Unit
) {
    // The state is collected only while the screen's lifecycle is at least STARTED, so updates
    // made in the background arrive on return.
    val state by settingsViewModel.settingsViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on Unit, so the language and statuses load once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        settingsViewModel.getLanguageSettings()
        settingsViewModel.getSettingsStatuses()
    }

    // The flag is cleared before recreating, so the restart runs once per language change.
    LaunchedEffect(state.restartActivity) {
        if (state.restartActivity) {
            // If the context is not an Activity, the flag is still cleared and nothing is
            // recreated.
            settingsViewModel.setRestartActivityFlag(false)
            (context as? Activity)?.recreate()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackNavigationView(
            titleResId = StringResources.title_settings,
            onClick = { onBack() }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // A null verification status counts as not verified.
            ManageAccountSettingsList(
                navController = navController,
                isVerified = state.isUserVerified == true,
                accountType = state.groupationId
            )
            ManageAppSettingsList(settingsViewModel)
            CommunicationsOptionsList(settingsViewModel)
        }
    }
}

/**
 * Centred settings dialog over a dimmed backdrop; a tap on the backdrop calls onDismiss.
 */
@Composable
fun SettingsBaseDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // The full-screen box centres the dialog whatever size its content takes.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Fades in and out over 300 ms each way. The whole dimmed holder area dismisses on tap.
        AnimatedDialogBody(
            isVisible = isVisible,
            onHolderClick = onDismiss,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300)),
        ) {
            // The outer padding keeps a 16dp gap to the screen edges. The inner 24dp padding sits
            // inside the rounded background.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(MozzartAppTheme.colors.primary)
                    .padding(24.dp)
            ) {
                content()
            }
        }
    }
}
