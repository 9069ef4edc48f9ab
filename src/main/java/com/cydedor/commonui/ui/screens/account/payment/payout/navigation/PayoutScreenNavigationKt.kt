/*
 * Builds the payout flow as a nested navigation graph, placed inside the app theme and an
 * authentication gate, under a payment top bar whose title and back handling depend on the current
 * route. PayoutViewModel is the shared state holder. Its collected flows feed the top bar, the
 * method list and the per-method screens. The top bar's selection handler stores the chosen method
 * and then navigates. A destination-changed listener writes each new route back into the view
 * model, which is what drives the title. Error and not-verified dialogs sit on top of the flow;
 * their visibility comes from view-state flags, and their buttons clear those flags through the
 * view model.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.noAnimationComposable
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash.AircashPayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer.BankTransferDetailsScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer.BankTransferScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit.BusinessUnitDetailsScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit.BusinessUnitPayoutScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron.DepozitronScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa.MpesaPayoutScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.MozzartAssistantPayoutScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.PayoutDetailsScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.PayoutListScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutScreen
import com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill.SkrillPayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout.TransaksPayoutScreen
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentErrorType
import com.cydedor.commonui.ui.screens.account.payment.views.NotVerifiedResponseDialog
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentTopNavigation
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount.EditBankAccountScreen
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.AuthenticationBox
import com.cydedor.commonui.ui.utils.AuthenticationViewModel
import com.cydedor.commonui.ui.utils.createCustomNavController

/**
 * The Skrill and Aircash view models are resolved by hiltViewModel() here, outside the NavHost.
 * They are therefore scoped to the enclosing ViewModelStoreOwner rather than to a nested back
 * stack entry, and their state survives moves between payout destinations.
 */
@Composable
fun PayoutScreenNavigation(
    viewModel: PayoutViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel,
    authenticationViewModel: AuthenticationViewModel,
    skrillPayoutScreenViewModel: SkrillPayoutViewModel = hiltViewModel(),
    aircashPayoutScreenViewModel: AircashPayoutViewModel = hiltViewModel(),
    launchLogin: () -> Unit,
    navigateBack: () -> Unit = {},
    launchVerification: () -> Unit,
    onBackClick: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each new
    // emission recomposes the parts of this function that read these values.
    val payoutViewState by viewModel.payoutViewState.collectAsStateWithLifecycle()
    val currentLanguage by viewModel.currentLanguageState.collectAsStateWithLifecycle()
    val legalConfigData by viewModel.legalConfigData.collectAsStateWithLifecycle()

    // The NavHost below and the top bar's back and selection handlers all use this one controller,
    // so they act on the same back stack.
    val payoutNavController = createCustomNavController(LocalContext.current)
    // The host is remembered so it survives recomposition. It goes both to AppTheme and to
    // BankTransferScreen, so that screen's snackbars appear in the shared scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when PayoutScreenNavigation leaves composition, so work launched on
    // it by BankTransferScreen does not outlive the flow.
    val coroutineScope = rememberCoroutineScope()

    AppTheme(topAppBar = {}, snackbarHostState = snackbarHostState) {
        // When the authentication prompt is dismissed, the user is logged out before the caller's
        // back action runs.
        AuthenticationBox(
            authenticationViewModel = authenticationViewModel,
            launchLogin = launchLogin,
            dismissClick = {
                accountViewModel.logoutUser()
                onBackClick()
            },
            goBackFromLogin = navigateBack
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The title is chosen by comparing route patterns exactly, including the literal
                // "{methodName}" placeholder, because destination.route returns the registered
                // pattern. For example, "BUSINESS_UNIT_DETAILS_SCREEN_ROUTE/{methodName}" maps to
                // info_about_withdrawal, while "SKRILL_PAYOUT_ROUTE" falls to else and gives null.
                PaymentTopNavigation(
                    title = when (payoutViewState.currentRoute) {
                        "BANK_TRANSFER_DETAILS_SCREEN_ROUTE" -> StringResources.info_about_withdrawal
                        "BUSINESS_UNIT_DETAILS_SCREEN_ROUTE/{methodName}" -> StringResources.info_about_withdrawal
                        "PAYOUT_LIST_SCREEN_ROUTE" -> StringResources.payout_options
                        "change_bank_account_route" -> StringResources.change_bank_account
                        else -> null
                    },
                    currentLanguage = currentLanguage,
                    paymentList = payoutViewState.fullPaymentData.paymentMethods,
                    selectedMethod = payoutViewState.selectedPayment,
                    onBackClick = {
                        // Check if we are on Payout List Screen
                        if (payoutNavController.currentDestination?.route == "PAYOUT_LIST_SCREEN_ROUTE") {
                            // On the list screen, back leaves the whole payout flow through the
                            // caller. On any other destination, or when currentDestination is
                            // null, back pops the nested stack instead.
                            onBackClick()
                        } else {
                            payoutNavController.popBackStack()
                        }
                    }
                ) { method ->
                    viewModel.setSelectedPayment(method)
                    // setSelectedPayment runs before navigate, so the destination screen can read
                    // selectedPayment from the view state on its first composition.
                    payoutNavController.navigate(
                        getCorrectPayoutScreenRoute(method.type)
                    ) {
                        // Replace the current destination with the selected payment screen
                        payoutNavController.currentDestination?.id?.let {
                            // Popping up to the current destination inclusively replaces it
                            // instead of stacking on it. Picking Skrill from the list leaves only
                            // the Skrill entry, and then picking Aircash leaves only the Aircash
                            // entry. If currentDestination is null, no popUpTo is set and the new
                            // route is simply pushed.
                            popUpTo(it) {
                                inclusive = true
                            }
                        }
                    }
                }

                // These registered route strings must match the literals used in the title mapping
                // and in the list-screen back check, or those checks stop matching.
                NavHost(
                    navController = payoutNavController,
                    startDestination = "PAYOUT_LIST_SCREEN_ROUTE",
                    modifier = Modifier.fillMaxSize()
                ) {

                    // The list screen gets the nested controller so it can open method screens
                    // itself, not only through the top bar.
                    noAnimationComposable("PAYOUT_LIST_SCREEN_ROUTE") {
                        PayoutListScreen(payoutViewModel = viewModel, navController = payoutNavController)
                    }

                    noAnimationComposable("BUSINESS_UNIT_PAYOUT_SCREEN_ROUTE") {
                        BusinessUnitPayoutScreen(
                            payoutViewModel = viewModel,
                            navController = payoutNavController
                        )
                    }

                    // The "{methodName}" segment declares a route argument. This destination
                    // passes only the view model to BusinessUnitDetailsScreen.
                    noAnimationComposable("BUSINESS_UNIT_DETAILS_SCREEN_ROUTE/{methodName}") {
                        BusinessUnitDetailsScreen(
                            payoutViewModel = viewModel
                        )
                    }

                    // Besides the controller, this screen gets the shared snackbar host and the
                    // composition scope so it can show messages in the outer scaffold.
                    noAnimationComposable("BANK_TRANSFER_SCREEN_ROUTE") {
                        BankTransferScreen(
                            payoutViewModel = viewModel,
                            navController = payoutNavController,
                            snackbarHostState = snackbarHostState,
                            coroutineScope = coroutineScope
                        )
                    }

                    noAnimationComposable("BANK_TRANSFER_DETAILS_SCREEN_ROUTE") {
                        BankTransferDetailsScreen(
                            payoutViewModel = viewModel
                        )
                    }

                    noAnimationComposable("MOZZART_ASSISTANT_PAYOUT_SCREEN_ROUTE") {
                        MozzartAssistantPayoutScreen(
                            payoutViewModel = viewModel
                        )
                    }

                    noAnimationComposable("DEPOZITRON_SCREEN_ROUTE") {
                        DepozitronScreen(
                            navController = payoutNavController,
                            payoutViewModel = viewModel
                        )
                    }

                    // This screen is reused from account settings. Its own back navigation is
                    // hidden because the payout top bar already provides back. Its popBackStack
                    // returns within the nested payout stack, not the outer one.
                    noAnimationComposable("change_bank_account_route") {
                        EditBankAccountScreen(
                            showBackNavigation = false,
                            popBackStack = { payoutNavController.popBackStack() }
                        )
                    }

                    noAnimationComposable("PAYOUT_DETAILS_SCREEN_ROUTE") {
                        PayoutDetailsScreen(
                            payoutViewModel = viewModel
                        )
                    }

                    // The Skrill, Aircash, Transaks and Mpesa screens take plain values from
                    // payoutViewState rather than PayoutViewModel. The selected method they
                    // receive is whatever the top bar handler last stored. navigateToRoute lets
                    // each of them push routes on the nested controller.
                    noAnimationComposable("SKRILL_PAYOUT_ROUTE") {
                        SkrillPayoutScreen(
                            currentLanguage = currentLanguage,
                            currency = payoutViewState.fullPaymentData.currency,
                            calculatorValues = payoutViewState.fullPaymentData.calculatorValues,
                            data = payoutViewState.selectedPayment,
                            skrillPayoutViewModel = skrillPayoutScreenViewModel,
                            navigateToRoute = { payoutNavController.navigate(it) }
                        )
                    }

                    noAnimationComposable("AIRCASH_PAYOUT_ROUTE") {
                        AircashPayoutScreen(
                            currentLanguage = currentLanguage,
                            currency = payoutViewState.fullPaymentData.currency,
                            calculatorValues = payoutViewState.fullPaymentData.calculatorValues,
                            paymentMethod = payoutViewState.selectedPayment,
                            phonePrefix = payoutViewState.fullPaymentData.phoneNumberPrefix,
                            aircashPayoutViewModel = aircashPayoutScreenViewModel,
                            navigateToRoute = { payoutNavController.navigate(it) }
                        )
                    }

                    // legalConfigData is collected from PayoutViewModel and passed through as this
                    // screen's legal data.
                    noAnimationComposable("TRANSAKS_PAYOUT_SCREEN_ROUTE") {
                        TransaksPayoutScreen(
                            terms = "",
                            currentLanguage = currentLanguage,
                            currency = payoutViewState.fullPaymentData.currency,
                            calculatorValues = payoutViewState.fullPaymentData.calculatorValues,
                            paymentMethod = payoutViewState.selectedPayment,
                            legalData = legalConfigData,
                            navigateToRoute = { payoutNavController.navigate(it) }
                        )
                    }

                    noAnimationComposable("MPESA_PAYOUT_ROUTE") {
                        MpesaPayoutScreen(
                            currentLanguage = currentLanguage,
                            fullPaymentData = payoutViewState.fullPaymentData,
                            paymentMethodData = payoutViewState.selectedPayment,
                            navigateToRoute = { payoutNavController.navigate(it) }
                        )
                    }
                }
            }

            // The constant key means this effect runs once per entry into composition.
            // NavController also calls a newly added listener right away if a destination is
            // already current. The route it reports becomes currentRoute, which the title mapping
            // reads.
            LaunchedEffect(true) {
                payoutNavController.addOnDestinationChangedListener { _, destination, _ ->
                    viewModel.setCurrentRoute(destination.route)
                }
            }

            // The dialog shows whenever showErrorState holds a resource id. The fallback message
            // makes stringResource receive a valid id if this block composes while that state is
            // null.
            AnimatedDialog(
                visible = payoutViewState.showErrorState != null
            ) {
                // Dismissing the dialog calls clearErrorState, which is what hides it, because
                // visibility depends only on showErrorState.
                BaseDialog(
                    label = stringResource(id = StringResources.error_title),
                    positiveButtonColor = MozzartAppTheme.colors.negativeBackground,
                    text = stringResource(
                        id = payoutViewState.showErrorState
                            ?: StringResources.there_was_an_error_try_again
                    ),
                    onDismissClick = { viewModel.clearErrorState() }
                )
            }

            // Verify starts the caller's verification flow and then hides the dialog. Dismiss only
            // hides it, and both go through the view model flag.
            NotVerifiedResponseDialog(
                isVisible = payoutViewState.showNotVerifiedDialog,
                paymentTypeError = PaymentErrorType.PAYOUT,
                onVerifyClick = {
                    launchVerification()
                    viewModel.showNotVerifiedDialog(show = false)
                },
                onDismissClick = {
                    viewModel.showNotVerifiedDialog(show = false)
                }
            )
        }
    }
}
