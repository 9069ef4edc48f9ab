/*
 * Shows a payout form where the user picks a business unit location, enters an amount and answers
 * an optional secret question, then asks the view model to reserve that payout. Screen-wide data
 * such as the selected payment, unit list, secret question, progress flag and reservation state
 * comes from PayoutViewModel's state flows. The chosen unit, typed amount and answer live only in
 * local remembered state until the withdraw button passes them to makeBusinessUnitReservation. A
 * one-time effect loads the secret question and the units. A dialog then renders the reservation
 * result.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.MoneyReservationState
import com.cydedor.commonui.ui.screens.account.payment.views.CalculationRow
import com.cydedor.commonui.ui.screens.account.payment.views.MoneyInputField
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentPointsList
import com.cydedor.commonui.ui.screens.account.payment.views.SecretQuestionViewHolder
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData

@Composable
fun BusinessUnitPayoutScreen(
  payoutViewModel: PayoutViewModel,
  navController: NavController
) {
    // Collected with lifecycle awareness, so every new view state recomposes the screen while it
    // is at least started.
    val uiState by payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    val selectedPayment = uiState.selectedPayment
    val language by payoutViewModel.currentLanguageState.collectAsStateWithLifecycle()
    val currency = uiState.fullPaymentData.currency
    // Kept with remember, not rememberSaveable, so this selection is rebuilt as null whenever the
    // screen re-enters composition.
    var selectedBusinessUnit by remember {mutableStateOf<BusinessUnitLocationData?>(null)}
    // Kept as text so that an empty string can mean nothing has been entered; it is turned into a
    // Double only where it is used.
    var payoutAmount by remember {
        mutableStateOf("")
    }
    var secretAnswer by remember {
        mutableStateOf("")
    }
    val scrollState = rememberScrollState()

    Box(
      modifier = Modifier.fillMaxSize()
    ) {
        // Clears the reservation state before leaving, so the view model does not keep a finished
        // reservation for the next time this screen opens.
        BackHandler {
            payoutViewModel.resetReservationState()
            navController.popBackStack()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PaymentImage(data = selectedPayment)
            Spacer(modifier = Modifier.height(32.dp))
            Box(
              modifier = Modifier.fillMaxWidth(),
              contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                  modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                  ) {
                      navController.navigate("BUSINESS_UNIT_DETAILS_SCREEN_ROUTE/{methodName}")
                  },
                  text = stringResource(id = StringResources.more_details),
                  color = MozzartAppTheme.colors.highlighted,
                  fontSize = 12.sp,
                  fontFamily = FontFamily(
                    Font(
                      resId = Font2.proximanova_regular
                    )
                  )
                )
            }
            Spacer(
              modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp)
                .height(1.dp)
                .background(color = MozzartAppTheme.colors.secondary),
            )
            PaymentPointsList(
              data = selectedPayment,
              currentLanguage = language,
              paymentType = uiState.fullPaymentData.paymentType,
              currency = uiState.fullPaymentData.currency
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
              text = stringResource(id = StringResources.choose_betting_shop),
              color = Color.White,
              fontSize = 14.sp,
              fontWeight = FontWeight.SemiBold,
              fontFamily = FontFamily(
                Font(
                  resId = Font2.proximanova_regular
                )
              )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The dropdown appears only once getBusinessUnits has filled the list. Until then no
            // unit can be picked, so the withdraw button stays disabled.
            if (uiState.businessUnits.isNotEmpty()) {
                // Each option is labelled by joining name and address, for example "Central, Main
                // St 1".
                SearchableDropDown(
                  options = uiState.businessUnits,
                  selectedOption = selectedBusinessUnit,
                  onOptionClicked = {
                        selectedBusinessUnit = it
                  },
                  itemText = { location ->
                        listOf(location.name, location.address).joinToString(", ")
                  },
                  placeholderText = stringResource(id = StringResources.choose),
                  labelText = stringResource(id = StringResources.betting_shop),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            MoneyInputField(
              amount = payoutAmount,
              onAmountChange = {
                  payoutAmount = it
              },
            )
            // Each calculator value is added to the current amount. For example, "12" plus 5.0
            // gives "17.0", which is trimmed to "17", and "2.5" plus 5.0 stays "7.5".
            CalculationRow(
              listOfCalculations = uiState.fullPaymentData.calculatorValues,
              onClick = {
                  if (payoutAmount.isEmpty()) {
                      payoutAmount = "0"
                  }
                  val oldAmount = payoutAmount
                  val sum = (oldAmount.toDouble() + it).toString()
                  // Whole amounts are shown without the trailing ".0"
                  payoutAmount = if (sum.endsWith(".0")) sum.dropLast(2) else sum
              }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Read directly from the view state, so the question field updates as soon as
            // fetchSecretQuestion delivers a result.
            val secretQuestion = uiState.secretQuestion
            SecretQuestionViewHolder(
              secretQuestion,
              null,
              secretAnswer,
              {
                  secretAnswer = it
              }
            )
            // The 0L fallback is not reached by a click, because the button is enabled only when a
            // unit is selected. Terms are always sent as not confirmed from this screen.
            BaseButton(
              onClick = {
                    val businessUnitSelectedId = selectedBusinessUnit?.id ?: 0L
                    payoutViewModel.makeBusinessUnitReservation(
                      payoutAmount.toDouble(),
                      unitId = businessUnitSelectedId,
                      confirmedTerms = false,
                      secretQuestionAnswer = secretAnswer
                    )
              },
              text = stringResource(id = StringResources.withdraw),
              enabled = !uiState.progressVisibility && payoutAmount.isNotEmpty() && payoutAmount.toDouble() != 0.0 && selectedPayment != null && payoutAmount.toDouble() >= selectedPayment.minPayoutAmount && selectedBusinessUnit != null && (uiState.secretQuestion == null || secretAnswer.isNotEmpty()),
              isLoading = uiState.progressVisibility,
              shape = RoundedCornerShape(100.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
            HelpInfoView()
            // Keyed on Unit, so this runs once each time the screen enters composition, not on
            // every recomposition. The two calls are made in this order from the same coroutine.
            LaunchedEffect(key1 = Unit) {
                payoutViewModel.fetchSecretQuestion()
                payoutViewModel.getBusinessUnits()
            }
        }
        // The reservation dialog is only composed once a reservation state exists
        if (uiState.reservationState == null) return
        // The dialog is shown when the reservation state is not equal to a freshly built default
        // MoneyReservationState. A null state never reaches this point because of the early return
        // above.
        AnimatedDialog(
          visible = uiState.reservationState != MoneyReservationState()
        ) {
            // If the payment data has no currency, "RSD" is shown instead. The handler gets the
            // locally selected unit and an empty secret answer, not the one typed in the form.
            BusinessUnitResponseHandler(
              paymentCurrency = currency ?: "RSD",
              data = selectedBusinessUnit,
              state = uiState.reservationState,
              payoutViewModel = payoutViewModel,
              secretAnswer = ""
            )
        }
    }
}
