/*
 * Picks the bonus-code content from the view model's UI state. It shows nothing when the club is
 * not activated and groupationId is 1. It shows the user verification screen when the user is not
 * verified, and the bonus code screen otherwise. The state is collected with lifecycle awareness,
 * and initial data is fetched once when the composable first enters composition.
 */
package com.cydedor.commonui.ui.screens.account.bonusCode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.verification.UserVerificationScreen
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.bonusCode.BonusCodeViewModel

@Composable
fun BonusCodeNavigation(
    navController: NavController,
    userVerificationViewModel: UserVerificationViewModel,
    model: BonusCodeViewModel = hiltViewModel(),
) {
    val state by model.bonusCodeUiState.collectAsStateWithLifecycle()


    // Keyed on Unit, so the fetch runs once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchInitialData()
    }


    when {
        // Club not activated for groupation 1: nothing is shown
        !state.isClubActivated && state.groupationId?.equals(1) == true -> {
        }
        // The branches are checked in order, so the groupation-1 case wins over the verification
        // check.
        !state.isUserVerified -> {
            UserVerificationScreen(
                backPressed = { navController.popBackStack() },
                navigateToUploadDocument = { navController.navigate("upload_user_document_screen") },
                navigateToPrivacyPolicy = { navController.navigate("OTHER_POLICY_ROUTE") },
                userVerificationViewModel = userVerificationViewModel
            )
        }
        else -> {
            BonusCodeScreen(model, onBackClick = { navController.popBackStack() })
        }
    }

    // Registers an effect whose disposal does nothing.
    DisposableEffect(Unit) {
        EmptyDisposableEffectResult()
    }
}
