/*
 * Builds the nested navigation graph for the account settings area: the settings list,
 * self-exclusion, limits, verification, document upload and the account-editing screens. Two
 * controllers cooperate here: settingsNavController moves between screens inside this graph, while
 * homeNavController is used to leave the whole area, either on back from its root or after a
 * logout. A SettingsViewModel state flow is collected once and read by the routes whose content
 * depends on groupationId, so a change in that value can swap which screen a route shows. The
 * whole graph is wrapped in AuthenticationBox, whose dismiss action logs the user out and leaves
 * the area.
 */
package com.cydedor.commonui.ui.screens.account.settings.navigation

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel
import com.cydedor.commonui.ui.screens.account.login.PasswordResetStep
import com.cydedor.commonui.ui.screens.account.passwordreset.ResetPasswordScreens
import com.cydedor.commonui.ui.screens.account.settings.SettingsScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.EditDataScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email.EditEmailScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password.EditPasswordScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone.EditPhoneNumberScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulation
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations.LimitRegulationType
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.KenyaSelfExcludeScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.SelfExcludeScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.SelfExcludeSerbiaScreen
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit.SessionLimitScreen
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.screens.account.verification.UserVerificationScreen
import com.cydedor.commonui.ui.screens.account.verification.upload.UploadDocumentScreen
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.utils.AuthenticationBox
import com.cydedor.commonui.ui.utils.AuthenticationViewModel
import com.cydedor.commonui.ui.utils.createCustomNavController

/**
 * Composable entry point for the settings graph; startOnVerification picks the first screen, and
 * the shared view models are passed in by the caller except the SettingsViewModel, which defaults
 * to a Hilt-provided instance.
 */
@Composable
fun SettingsScreensNavigation(
    authenticationViewModel: AuthenticationViewModel,
    logInViewModel: LogInViewModel,
    model: SettingsViewModel = hiltViewModel(),
    userVerificationViewModel: UserVerificationViewModel,
    accountViewModel: AccountViewModel,
    homeNavController: NavController,
    startOnVerification: Boolean,
    launchLogin: () -> Unit,
    onBack: () -> Unit = {},
) {

    val context = LocalContext.current
    // This controller drives only the inner NavHost below; every in-graph back action pops it,
    // while exits from the area go through homeNavController.
    val settingsNavController = createCustomNavController(context)

    // Collected with lifecycle awareness so groupationId updates recompose the self-exclude and
    // change-password routes, which branch on it.
    val state by model.settingsViewState.collectAsStateWithLifecycle()
    // The graph is the trailing content of AuthenticationBox; dismissing the authentication prompt
    // logs the user out and pops the home stack so the settings area is left entirely.
    AuthenticationBox(
        authenticationViewModel = authenticationViewModel,
        goBackFromLogin = onBack,
        launchLogin = launchLogin,
        dismissClick = {
            accountViewModel.logoutUser()
            homeNavController.popBackStack()
        }) {
        // The start destination decides what sits at the bottom of the inner back stack, which the
        // verification back handler relies on.
        NavHost(
            navController = settingsNavController,
            startDestination = if (startOnVerification) "verify_account_ixrerex_route" else "settings_list_route"
        ) {
            createAnimatedComposable("settings_list_route") {
                // Back here pops homeNavController because the list is the root of this graph and
                // has no inner entry beneath it.
                SettingsScreen(
                    settingsViewModel = model,
                    navController = settingsNavController,
                    onBack = { homeNavController.popBackStack()})
            }

            createAnimatedComposable("self_exclude_route") {
                // Exact integer match on groupationId: 1 and 10 each get a dedicated screen, and
                // every other value, including any default before state loads, falls through to
                // the generic SelfExcludeScreen.
                when (state.groupationId) {
                    1 -> {
                        // All three self-exclude variants share the same callbacks: back pops one
                        // inner screen, while logoutUser clears the session and then pops the home
                        // stack to leave settings.
                        SelfExcludeSerbiaScreen(
                            settingsViewModel = model,
                            onBackPress = {
                                settingsNavController.popBackStack()
                            },
                            logoutUser = {
                                accountViewModel.logoutUser()
                                homeNavController.popBackStack()
                            }
                        )
                    }

                    10 -> {
                        KenyaSelfExcludeScreen(
                            settingsViewModel = model,
                            onBackPress = {
                                settingsNavController.popBackStack()
                            },
                            logoutUser = {
                                accountViewModel.logoutUser()
                                homeNavController.popBackStack()
                            })
                    }

                    else -> {
                        // Fallback variant, used for any groupationId other than 1 or 10, for
                        // example 6.
                        SelfExcludeScreen(
                            settingsViewModel = model,
                            onBackPress = {
                                settingsNavController.popBackStack()
                            },
                            logoutUser = {
                                accountViewModel.logoutUser()
                                homeNavController.popBackStack()
                            }
                        )
                    }
                }
            }



            // The deposit limit screen gets only a back callback; it receives no view model or
            // controller from this graph.
            createAnimatedComposable("deposit_limit_route") {
                DepositLimitScreen(
                    onBackPress = {
                        settingsNavController.popBackStack()
                    }
                )
            }

            createAnimatedComposable("verify_account_ixrerex_route") {
                // Verification shares userVerificationViewModel with the upload route below, so
                // data entered on one screen is available to the other.
                UserVerificationScreen(
                    backPressed = {
                        if (startOnVerification) {
                            // When verification is the start destination it is the only inner
                            // entry, so back must leave through the home stack.
                            homeNavController.popBackStack()
                        } else {
                            // Otherwise verification was pushed from the settings list, and
                            // popping returns there.
                            settingsNavController.popBackStack()
                        }
                    },
                    navigateToUploadDocument = {
                        settingsNavController.navigate("upload_user_document_screen")
                    },
                    navigateToPrivacyPolicy = {
                        homeNavController.navigate("OTHER_POLICY_ROUTE")
                    },
                    userVerificationViewModel = userVerificationViewModel
                )
            }

            createAnimatedComposable("change_phone_number_route") {
                // Phone, email, data and bank-account editing all follow one pattern: the screen's
                // single callback pops back to the settings list.
                EditPhoneNumberScreen(
                    popBackStack = {
                        settingsNavController.popBackStack()
                    }
                )
            }
            createAnimatedComposable("change_password_route") {
                // groupationId 6 or 10 gets the login module's reset-password flow in place of
                // EditPasswordScreen; for example 10 takes this branch, while 1 takes the else
                // branch.
                if (state.groupationId == 6 || state.groupationId == 10) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                        // The header's back action first returns logInViewModel to the
                        // RESET_PASSWORD step and clears its forgot-password state, since that
                        // view model is supplied from outside and keeps its state after this route
                        // is popped.
                        BackNavigationView(
                            StringResources.change_password,
                            onClick = {
                            logInViewModel.updateForgotPasswordStep(PasswordResetStep.RESET_PASSWORD)
                            logInViewModel.resetForgotPasswordState()
                            settingsNavController.popBackStack()
                        })

                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Runs the reset flow from logInViewModel with the reset step enabled
                            // and white content; its trailing callback pops back to settings when
                            // the flow finishes.
                            ResetPasswordScreens(
                                logInViewModel = logInViewModel,
                                compact = false,
                                resetStepEnabled = true,
                                color = Color.White
                            ) {
                                // Unlike the header back action, this completion path pops without
                                // resetting the logInViewModel step or state.
                                settingsNavController.popBackStack()
                            }
                        }
                    }


                } else {
                    // Default password editor for every groupationId other than 6 and 10.
                    EditPasswordScreen {
                        settingsNavController.popBackStack()
                    }
                }

            }
            createAnimatedComposable("change_email_route") {
                EditEmailScreen {
                    settingsNavController.popBackStack()
                }
            }
            createAnimatedComposable("change_data_route") {
                EditDataScreen {
                    settingsNavController.popBackStack()
                }
            }
            createAnimatedComposable("change_bank_account_route") {
                EditBankAccountScreen {
                    settingsNavController.popBackStack()
                }
            }
            createAnimatedComposable("upload_user_document_screen") {
                // The shared verification view model is passed positionally as the second
                // argument.
                UploadDocumentScreen(
                    onBackPress = {
                        settingsNavController.popBackStack()
                    },
                    userVerificationViewModel
                )
            }

            createAnimatedComposable("session_limit_route") {
                // This screen gets the inner controller itself rather than a back callback, so any
                // further navigation it performs stays within this graph.
                SessionLimitScreen(navController = settingsNavController)
            }

            // Path segments are bound to the declared arguments by name, so the list order does
            // not need to match the route order: "LIMIT_REGULATION_SCREEN/T/A/B" gives title T,
            // limitType A and limitScope B.
            createAnimatedComposable(
                "LIMIT_REGULATION_SCREEN/{title}/{limitType}/{limitScope}",
                arguments = listOf(navArgument("limitType") { type = NavType.StringType},
                                   navArgument("limitScope") { type = NavType.StringType},
                                   navArgument("title") { type = NavType.StringType})
            ) { entry : Bundle? ->
                val limitType = entry?.getString("limitType") ?: ""
                // Missing arguments fall back to empty strings, so the title shows blank when
                // absent.
                val limitScope = entry?.getString("limitScope") ?: ""
                val title = entry?.getString("title") ?: ""
                // The type and scope strings are turned into enums with valueOf, so navigators
                // must pass the exact constant names of LimitRegulation and LimitRegulationType.
                LimitRegulationScreen(
                    limitType = LimitRegulation.valueOf(limitType),
                    limitScope = LimitRegulationType.valueOf(limitScope),
                    title = title,
                    onBackPress = { settingsNavController.popBackStack() })
            }
        }
    }
}
