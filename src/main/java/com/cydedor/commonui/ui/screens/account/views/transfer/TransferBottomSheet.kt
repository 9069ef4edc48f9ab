/*
 * Shows a full-screen sheet for moving money between the betting and casino wallets, driven by two
 * state flows from AccountViewModel. The screen itself keeps only the direction (transferType) and
 * the chosen amount. Balances, the in-progress flag, amount presets, errors and success all come
 * from the view model. The user sets the direction with the arrow, picks an amount in
 * CalculationComponent, then the button calls transferFunds. A success flag refreshes the balance
 * and shows a success snackbar, an error shows an error snackbar, and dismissing either calls
 * clearErrorAndSuccess.
 */
package com.cydedor.commonui.ui.screens.account.views.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.cydedor.commonui.ui.base.MessageSnackBar
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout

/**
 * onDepositClick runs only from the Deposit link. Closing goes through
 * viewModel.setShowTransferDialog(false), so the view model owns whether the sheet is shown.
 */
@Composable
fun TransferBottomSheet(viewModel: AccountViewModel, onDepositClick: () -> Unit) {

    val viewState by viewModel.accountViewState.collectAsStateWithLifecycle()
    val balance = viewState?.balance
    val transferState by viewModel.transferViewState.collectAsStateWithLifecycle()
    // A missing view state or balance shows as 0.0, so the source amount given to
    // CalculationComponent is also 0.0 until the balance loads.
    val bettingBalance = balance?.bettingBalance ?: 0.0
    // betCurrency and casinoCurrency both read the same viewState.currency, so both wallet views
    // and the transfer request use that one currency.
    val betCurrency = viewState?.currency
    val casino = balance?.casinoWithdrawable ?: 0.0
    val casinoCurrency = viewState?.currency

    // The direction is remembered local state and starts as betting to casino. It survives
    // recomposition but resets when the sheet leaves the composition.
    var transferType by remember {
        mutableStateOf(AccountSection.BETTING)
    }
    // This is re-read from transferState on every recomposition, so the view model is the source
    // of truth for whether a transfer is running.
    var isTransferInProgress = transferState.transferInProgress
    // Each pick in CalculationComponent replaces this value; it does not add to it. While it stays
    // 0.0 the transfer button is disabled.
    var totalTransferAmount by remember {
        mutableDoubleStateOf(0.0)
    }
    val isBetting = transferType == AccountSection.BETTING

    // The effect is keyed on the flag, so it reruns each time the flag changes. Only a change to
    // true calls getBalance, which refreshes the wallet amounts after a completed transfer; a
    // change back to false does nothing.
    LaunchedEffect(transferState.showTransferSuccess) {
        if (transferState.showTransferSuccess)
            viewModel.getBalance()
    }

    // The sheet fills the whole screen, so the column is padded by the status bar's top inset to
    // keep the header below it.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topInset)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.transfer),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 17.sp
                )
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(12.dp)
                        .clickable { viewModel.setShowTransferDialog(false) }
                )
            }

            Spacer(
                modifier = Modifier
                    .padding(bottom = 80.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.tertiary)
            )

            // The left view is always the source and the right view always the destination. With
            // isBetting true, the left shows bettingBalance with the betting label and the right
            // shows casinoWithdrawable with the casino label. Toggling the direction swaps all
            // four arguments on both sides.
            Row (verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()){
                TransferTypeView(
                    amount = if (isBetting) bettingBalance else casino,
                    currency = if (isBetting) betCurrency else casinoCurrency,
                    labelResId = if (isBetting) StringResources.betting else StringResources.common_casino_betting,
                    labelColor = if (isBetting) MozzartAppTheme.colors.accountColors.bettingWallet else MozzartAppTheme.colors.accountColors.casinoWallet
                )

                // Taps are ignored while a transfer is running, so the direction cannot change
                // under a pending request.
                SwitchingArrow {
                    if (!isTransferInProgress) {
                        transferType = if (transferType == AccountSection.BETTING) AccountSection.CASINO else AccountSection.BETTING
                    }
                }

                TransferTypeView(
                    amount = if (isBetting) casino else bettingBalance,
                    currency = if (isBetting) casinoCurrency else betCurrency,
                    labelResId = if (isBetting) StringResources.common_casino_betting else StringResources.betting,
                    labelColor = if (isBetting) MozzartAppTheme.colors.accountColors.casinoWallet else MozzartAppTheme.colors.accountColors.bettingWallet
                )
            }
            Spacer(modifier = Modifier.height(80.dp))

            // This is the source wallet's balance, the same figure as the left view, and it is the
            // amount CalculationComponent works with.
            val inputValue = if (transferType == AccountSection.BETTING) {
                bettingBalance
            } else {
                casino
            }

            // isFixed locks the component while a transfer runs. The preset values and the
            // calculation type come from transferCalculationData in the view model.
            CalculationComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                amount = inputValue,
                isFixed = isTransferInProgress,
                listOfTransferValues = transferState.transferCalculationData.transferValues,
                transferCalculationType = transferState.transferCalculationData.transferType,
                onAddAmountClick = { totalTransferAmount = it }
            )
            // The button is enabled only when an amount is chosen and no transfer is running. It
            // sends the current direction, the amount and the shared currency. The view model then
            // reports progress, error or success back through transferViewState.
            Button(
                onClick = {
                    isTransferInProgress = true
                    viewModel.transferFunds(
                        transferType,
                        totalTransferAmount,
                        if (!isBetting) betCurrency else casinoCurrency
                    )
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(60.dp),
                enabled = !(totalTransferAmount == 0.0 || isTransferInProgress),
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MozzartAppTheme.colors.tertiary,
                    disabledContainerColor = MozzartAppTheme.colors.tertiary
                )
            ) {
                // While the transfer runs, a spinner replaces the label. The label is dimmed when
                // no amount is chosen.
                if (isTransferInProgress) {
                    CircularProgressIndicator(modifier = Modifier.size(30.dp), color = Color.White)
                } else
                    Text(
                        text = stringResource(StringResources.transfer),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        color = if (totalTransferAmount == 0.0) MozzartAppTheme.colors.secondaryBackgroundBorder else MozzartAppTheme.colors.accountColors.accentText
                    )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Two dividers, each weighted 0.45, sit on either side of the small "or" pill. Their
            // start and end padding pulls them in toward the pill.
            Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp).fillMaxWidth().height(32.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                VerticalDivider(
                    modifier = Modifier.align(Alignment.CenterVertically).width(1.dp).weight(0.45f).padding(start = 50.dp),
                    color = MozzartAppTheme.colors.primary
                )

                Text(
                    text = stringResource(StringResources.or),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(MozzartAppTheme.colors.primary, RoundedCornerShape(100.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .align(Alignment.CenterVertically),
                    color = Color.White.copy(0.6f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )

                VerticalDivider(
                    modifier = Modifier.align(Alignment.CenterVertically).width(1.dp).weight(0.45f).padding(end = 50.dp),
                    color = MozzartAppTheme.colors.primary
                )
            }
            // Passing indication null with a remembered interaction source makes the link
            // clickable with no ripple.
            Text(
                text = stringResource(StringResources.deposit),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDepositClick
                    ),
                color = MozzartAppTheme.colors.accountColors.accentText,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Both snackbars share the same bottom-centre spot. The fallback string exists only
        // because stringResource needs a valid id even when transferError is null; in that case
        // the snackbar is hidden.
        MessageSnackBar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .addBottomPadding(),
            visible = transferState.transferError != null,
            isError = true,
            message = stringResource(transferState.transferError ?: StringResources.there_was_an_error_try_again),
        ) {
            viewModel.clearErrorAndSuccess()
        }
        // The message fills four parts: the view model's transferCurrency, then a space and the
        // formatted transferAmount, then the current source label, then the other section's label
        // as the destination. It uses the transferType at display time, not the type captured when
        // the request was sent.
        MessageSnackBar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .addBottomPadding(),
            visible = transferState.showTransferSuccess == true,
            isError = false,
            message = stringResource(
                StringResources.transfer_successful_placeholder,
                transferState.transferCurrency + " " + formatPayout(transferState.transferAmount),
                stringResource(transferType.labelRes),
                stringResource(if (transferType == AccountSection.BETTING) AccountSection.CASINO.labelRes else AccountSection.BETTING.labelRes),
            ),
        ) {
            viewModel.clearErrorAndSuccess()
        }
    }
}

/**
 * The RowScope receiver lets the column take weight(1.5f) in the row it shares with the two wallet
 * views.
 */
@Composable
private fun RowScope.SwitchingArrow(onClick: () -> Unit) {
    Column(modifier = Modifier.weight(1.5f), horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the arrow image is clickable; the "change" caption under it does not respond to
        // taps.
        Image(
            painter = painterResource(DrawableResources.ic_arrow_right),
            contentDescription = "Transfer direction",
            modifier = Modifier.clickable { onClick() }
        )
        Text(text = stringResource(StringResources.transfer_change),
            color = MozzartAppTheme.colors.nonHighlightedText,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold)
    }
}
