/*
 * Builds the whole deposit flow as one composable: a top bar, a NavHost with one destination per
 * payment screen, and three dialogs. Flows from DepositViewModel are collected into State handles
 * and passed to per-destination Route classes, which read them at render. A destination listener
 * writes each new route back into the view model, and that stored route picks the top bar title.
 * Choosing a method in the top bar first stores it as the selected payment, then navigates to the
 * screen for its type.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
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
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.NotVerifiedResponseDialog
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentErrorType
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentTopNavigation
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.createCustomNavController

@Composable
fun DepositScreensNavigation(
    model: DepositViewModel = hiltViewModel(),
    bonModel: BonViewModel = hiltViewModel(),
    regularModel: RegularCalculatorViewModel = hiltViewModel(),
    launchVerification: () -> Unit,
    onBackClick: () -> Unit
) {
    // This single controller drives every destination below. Each Route receives it, so all
    // navigation in the flow shares one back stack.
    val depositNavController = createCustomNavController(LocalContext.current)
    // The State objects themselves, not their values, go to the Route classes, so each route reads
    // the latest value whenever it recomposes.
    val depositViewState = model.depositViewState.collectAsStateWithLifecycle()
    val config = model.paymentConfigData.collectAsStateWithLifecycle()
    val currentLanguage = model.currentLanguageState.collectAsStateWithLifecycle()
    val legalConfigData = model.legalConfigData.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title follows the route stored in view model state by the listener, not the
        // controller directly. For example, "deposit_limit_route" gives deposit_limit, while
        // "CREDIT_CARD_SCREEN" matches no branch and gives a null title.
        val currentRoute = depositViewState.value.currentRoute
        val title =
            when (currentRoute) {
                "DEPOSIT_LIST_SCREEN" -> StringResources.deposit_options
                "DEPOSIT_DETAILS_SCREEN" -> StringResources.info_about_deposit
                "MOZZART_ASSISTANT_DETAILS_SCREEN" -> StringResources.info_about_deposit
                "deposit_limit_route" -> StringResources.deposit_limit
                else -> null
            }
        val paymentMethods = depositViewState.value.fullPaymentData.paymentMethods
        val selectedPayment = depositViewState.value.selectedPayment

        // The back action leaves the flow through onBackClick only when the controller sits on
        // DEPOSIT_LIST_SCREEN; on any other route it pops one entry. Method clicks set the
        // selection before navigating so the target screen finds it in depositViewState.
        PaymentTopNavigation(
            title = title,
            currentLanguage = currentLanguage.value,
            paymentList = paymentMethods,
            selectedMethod = selectedPayment,
            onBackClick = {
                if (depositNavController.currentDestination?.route == "DEPOSIT_LIST_SCREEN")
                    onBackClick()
                else
                    depositNavController.popBackStack()
            },
            onMethodClick = {
                model.setSelectedPayment(it)
                depositNavController.navigate(getCorrectDepositScreenRoute(it.type)) {
                    // The current destination is popped inclusively, so the new method's screen
                    // replaces the one being left instead of stacking on it. If currentDestination
                    // is null, no popUpTo is applied.
                    depositNavController.currentDestination?.let { route ->
                        popUpTo(route.id) {
                            inclusive = true
                        }
                    }
                }
            },
        )

        // Every route string registered here must match the strings used by the title mapping, the
        // back check and the routes the screens emit, or navigation to it fails.
        NavHost(
            navController = depositNavController,
            startDestination = "DEPOSIT_LIST_SCREEN",
            modifier = Modifier.fillMaxWidth()
        ) {
            // The Route wrappers are recreated whenever their destination composes. They only hold
            // references, so no state lives in them.
            noAnimationComposable("DEPOSIT_LIST_SCREEN") {
                DepositListRoute(model, depositNavController).render(this, it)
            }

            // The card screen gets State handles for config, language, deposit state and legal
            // config rather than the DepositViewModel.
            noAnimationComposable("CREDIT_CARD_SCREEN") {
                CorvusPaymentRoute(config, currentLanguage, depositViewState, legalConfigData, depositNavController).render(this, it)
            }

            noAnimationComposable("REGULAR_DEPOSIT_SCREEN") {
                RegularDepositRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("REGULAR_DEPOSIT_SCREEN_WITH_TITLE") {
                RegularDepositWithTitleRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("PAYMENT_SLIP_SCREEN") {
                PaymentSlipRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("MOZZART_ASSISTANT_SCREEN") {
                MozzartAssistantRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("DEPOSIT_DETAILS_SCREEN") {
                DepositDetailsRoute(model).render(this, it)
            }

            noAnimationComposable("MOZZART_ASSISTANT_DETAILS_SCREEN") {
                MozzartAssistantDetailsRoute(model).render(this, it)
            }

            noAnimationComposable("VOUCHER_SCREEN") {
                VoucherScreenWithCaptchaRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("GLOVO_SCREEN") {
                GlovoScreenRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("A_VOUCHER_SCREEN") {
                DepositScreenWithButtonRoute(model, depositNavController).render(this, it)
            }

            noAnimationComposable("deposit_limit_route") {
                DepositLimitRoute(depositNavController).render(this, it)
            }

            // This destination renders its screen directly, with no Route wrapper and no access to
            // the view model or controller.
            noAnimationComposable("HELP_IPS_ROUTE") {
                HelpIpsScreen()
            }

            // Bon and the calculator screen each use their own view model. They still read
            // language, currency and the selected payment from the shared depositViewState.
            noAnimationComposable("BON_SCREEN_ROUTE") {
                BonDepositRoute(
                    bonModel,
                    currentLanguage,
                    depositViewState,
                    depositNavController
                ).render(this, it)
            }

            noAnimationComposable("REGULAR_DEPOSIT_CALCULATOR_SCREEN_ROUTE") {
                RegularDepositCalculatorRoute(
                    regularModel,
                    currentLanguage,
                    depositViewState,
                    depositNavController
                ).render(this, it)
            }

            // The Transaks deposit screen gets state and configs but no view model. It moves on
            // only through route strings passed to the controller.
            noAnimationComposable("TRANSAKS_DEPOSIT_SCREEN_ROUTE") {
                TransaksDepositRoute(
                    currentLanguage,
                    depositViewState,
                    config,
                    legalConfigData,
                    depositNavController
                ).render(this, it)
            }

            // The instructions destination receives no controller, so nothing it shows can
            // navigate.
            noAnimationComposable("TRANSAKS_DEPOSIT_INSTRUCTIONS_SCREEN_ROUTE") {
                TransaksInstructionsRoute(depositViewState, currentLanguage).render(this, it)
            }
        }
    }

    // The key true keeps the effect from relaunching on recomposition. NavController calls a newly
    // added listener at once for an existing current destination, so the start route gets recorded
    // as well as every later change.
    LaunchedEffect(key1 = true) {
        depositNavController.addOnDestinationChangedListener { controller, destination, bundle ->
            CurrentRouteTracker.trackRoute(model, controller, destination, bundle)
        }
    }

    // Shown while showError is non-empty. Known codes map to localized text, for example
    // "PAYIN_LIMIT_EXCEEDED" to paying_limit_exceeded, and any other value is shown verbatim.
    // Dismissing clears the error state in the model.
    AnimatedDialog(visible = depositViewState.value.showError.isNotEmpty()) {
        BaseDialog(
            label = stringResource(StringResources.error_title),
            positiveButtonColor = MozzartAppTheme.colors.negativeBackground,
            text = when (depositViewState.value.showError) {
                "ERROR_INVALID_SESSION" -> stringResource(StringResources.session_expired)
                "PAYIN_LIMIT_EXCEEDED" -> stringResource(StringResources.paying_limit_exceeded)
                "ERROR_ENDUSER_IS_BLOCKED" -> stringResource(StringResources.account_blocked)
                "ERROR_HAS_ACTIVE_WITHDRAWAL" -> stringResource(StringResources.has_active_withdrawal)
                "FAILED" -> stringResource(StringResources.error_occurred)
                else -> depositViewState.value.showError
            },
            onDismissClick = {
                model.clearErrorState()
            }
        )
    }

    // Handles errors given as string resource ids. stringResource needs a non-null id, so
    // empty_string stands in whenever this content composes while errorFromRes is null.
    AnimatedDialog(visible = depositViewState.value.errorFromRes != null) {
        BaseDialog(
            label = stringResource(StringResources.deposit_error),
            positiveButtonColor = MozzartAppTheme.colors.negativeBackground,
            text = stringResource(depositViewState.value.errorFromRes ?: StringResources.empty_string),
            onDismissClick = {
                model.clearErrorState()
            }
        )
    }

    // Verify launches the external verification and then hides the dialog. Dismiss only hides it,
    // both through showNotVerifiedDialog(false).
    NotVerifiedResponseDialog(
        isVisible = depositViewState.value.showNotVerifiedDialog,
        paymentTypeError = PaymentErrorType.DEPOSIT,
        onVerifyClick = {
            launchVerification.invoke()
            model.showNotVerifiedDialog(false)
        },
        onDismissClick = {
            model.showNotVerifiedDialog(false)
        },
        false,
        "bosna"
    )
}
