/*
 * Builds the Compose UI for this bonus: a success dialog that reports how a bonus was awarded to
 * sports betting and casino, and a full-screen modal bottom sheet that hosts the bonus claim
 * screen. HMBSuccessDialog wraps BaseDialog with a header row and hands the message body to
 * CreateDialogContent, which picks one of three layouts. HMBBottomSheet owns the sheet state and a
 * coroutine scope. Both of the screen's callbacks go through hideModal, so the caller's callbacks
 * run only after the hide animation ends with the sheet gone. Amounts are highlighted by finding
 * their formatted text inside the localized message.
 */
package com.cydedor.commonui.ui.screens.bonus.hmb.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.screens.bonus.MirroredText
import com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusDialogScreen
import com.cydedor.commonui.ui.screens.bonus.hmb.HMBonusViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.bonus.active.ActiveBonusesData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the success dialog; all of the visible message comes from additionalContent, and onDismiss
 * is given to BaseDialog as its dismiss handler.
 */
@Composable
fun HMBSuccessDialog(
    sportsBettingAmount: Double,
    casinoGamesAmount: Double,
    currency: String,
    isPartialBonus: Boolean,
    onDismiss: () -> Unit
) {
    // The body text is empty, so the header row and CreateDialogContent below are the only message
    // shown.
    BaseDialog(
        label = stringResource(StringResources.happy_monday_jackpot_bonus),
        text = "",
        positiveButtonText = stringResource(StringResources.ok_button),
        onDismissClick = onDismiss,
        additionalContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Header line: star icon, a 4dp gap, then the congratulations text.
                Row(
                    modifier = Modifier.padding(bottom = 6.dp)
                ) {
                    Image(
                        painter = painterResource(DrawableResources.ic_hmb_star),
                        contentDescription = ""
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = stringResource(StringResources.congratulations),
                        fontSize = 13.sp,
                        color = Color.White,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The amounts and flag are passed on unchanged; CreateDialogContent decides which
                // layout to use.
                CreateDialogContent(sportsBettingAmount, casinoGamesAmount, currency, isPartialBonus)
            }
        }
    )

}

/**
 * Full-screen sheet for claiming the bonus; data may be null and is passed unchanged to
 * HMBonusDialogScreen.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun HMBBottomSheet(
    data: ActiveBonusesData?,
    hmBonusViewModel: HMBonusViewModel,
    onBonusClaim: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With no partially expanded stop, the sheet opens fully, and hiding it goes straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope belongs to the composition, and hideModal uses it to run the suspending hide
    // call; leaving the composition cancels that work.
    val scope = rememberCoroutineScope()
    // A swipe-down or outside tap calls onDismiss directly, without going through hideModal.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        containerColor = MozzartAppTheme.colors.secondary,
        contentColor = MozzartAppTheme.colors.secondary,
    ) {
        // Both callbacks hide the sheet first; only the claim passes isBonus = true, so only it
        // ends in onBonusClaim.
        HMBonusDialogScreen(
            hmBonusViewModel = hmBonusViewModel,
            onDismissClick = { hideModal(scope, sheetState, onDismiss, onBonusClaim) },
            onBonusClaim = { hideModal(scope, sheetState, onDismiss, onBonusClaim, true) },
            data = data
        )
    }
}

// Hides the sheet, then reports either a dismissal or a bonus claim once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideModal(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onBonusClaim: () -> Unit,
    isBonus: Boolean = false
) {
    // hide() suspends while the sheet animates out; invokeOnCompletion runs when that job ends,
    // whether it finished or was cancelled.
    scope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        // If the hide was cancelled and the sheet is still visible, neither onDismiss nor
        // onBonusClaim is called.
        if (!sheetState.isVisible) {
            if (!isBonus) {
                onDismiss()
            } else onBonusClaim()
        }
    }
}

/**
 * The branches are checked in order. A partial bonus shows only sportsBettingAmount, even if
 * casinoGamesAmount is non-zero. Otherwise, if either amount is 0.0, that branch wins, including
 * when both are zero. The split layout is used only when both are non-zero. Example: not partial,
 * sports 0.0 and casino 25.0 takes the second branch.
 */
@Composable
private fun CreateDialogContent(
    sportsBettingAmount: Double,
    casinoGamesAmount: Double,
    currency: String,
    isPartialBonus: Boolean
) {
    when {
        isPartialBonus -> {
            // The same text is both the format argument and the search key, so indexOf finds
            // exactly what the resource inserted.
            val bonusAmount = "${sportsBettingAmount.formatPayout()} $currency"
            val formattedString = stringResource(StringResources.you_successfully_received_hmb, bonusAmount)
            Text(
                text = buildAnnotatedString {
                    // Only the amount is highlighted, the text around it stays white
                    val startIndex = formattedString.indexOf(bonusAmount)
                    // The prefix, the highlighted amount and the suffix together rebuild
                    // formattedString in full.
                    val endIndex = startIndex + bonusAmount.length
                    CreateAnnotatedTextStyle(color = Color.White, fontSize = 15.sp) {
                        append(formattedString.substring(0, startIndex))
                    }
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 15.sp
                    ) {
                        append(bonusAmount)
                    }
                    CreateAnnotatedTextStyle(color = Color.White, fontSize = 15.sp) {
                        append(formattedString.substring(endIndex))
                    }
                },
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        // Whichever amount is non-zero is shown, and its matching text. With both at 0.0, the
        // casino text and 0.00 are shown.
        sportsBettingAmount == 0.0 || casinoGamesAmount == 0.0 -> {
            Text(
                text = stringResource(StringResources.you_have_successfully_received),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontSize = 15.sp,
                color = Color.White
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            // The description text is aligned to the bottom of the Box; the Column's 20dp bottom
            // padding leaves room under the amount.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Formatted with "%.2f" in the default locale rather than formatPayout, with a
                    // trailing space. Example: sports 0.0, casino 12.5 and currency "EUR" give
                    // "12.50 EUR ".
                    MirroredText("${String.format("%.2f", if (sportsBettingAmount == 0.0) casinoGamesAmount else sportsBettingAmount)} $currency ")
                }
                // Uses the same zero test as the amount above, so the text always matches the
                // amount shown.
                Text(
                    text = stringResource(
                        if (sportsBettingAmount == 0.0) StringResources.successfully_received_casino_hmb
                        else StringResources.successfully_received_betting_hmb
                    ),
                    modifier = Modifier.align(Alignment.BottomCenter),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp,
                    color = Color.White
                )
            }
        }
        else -> {
            val sportsBettingAmountText = "${sportsBettingAmount.formatPayout()} $currency"
            // This text ends with a space, and that exact text, space included, is both inserted
            // and searched for.
            val casinoGamesAmountText = "${casinoGamesAmount.formatPayout()} $currency "
            // The resource pattern is filled in order: the sports text first, then the casino
            // text.
            val formattedString = String.format(
                stringResource(StringResources.you_have_successfully_split_bonus),
                sportsBettingAmountText,
                casinoGamesAmountText,
            )
            Text(
                text = buildAnnotatedString {
                    // Both amounts are highlighted, the text around them stays white
                    val sportsIndex = formattedString.indexOf(sportsBettingAmountText)
                    // The search starts after the sports amount, so a casino amount with the same
                    // digits is found at its own position, not inside the sports text.
                    val casinoIndex = formattedString.indexOf(casinoGamesAmountText, sportsIndex + sportsBettingAmountText.length)
                    CreateAnnotatedTextStyle(color = Color.White, fontSize = 15.sp) {
                        append(formattedString.substring(0, sportsIndex))
                    }
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 15.sp
                    ) {
                        append(sportsBettingAmountText)
                    }
                    CreateAnnotatedTextStyle(color = Color.White, fontSize = 15.sp) {
                        // This is the plain text between the two highlighted amounts.
                        append(formattedString.substring(sportsIndex + sportsBettingAmountText.length, casinoIndex))
                    }
                    CreateAnnotatedTextStyle(
                        color = MozzartAppTheme.colors.highlighted,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 15.sp
                    ) {
                        append(casinoGamesAmountText)
                    }
                    // currentText is everything appended so far, that is, formattedString up to
                    // the end of the casino amount. substringAfter then returns only the remaining
                    // tail.
                    val currentText = toAnnotatedString().toString()
                    CreateAnnotatedTextStyle(color = Color.White, fontSize = 15.sp) {
                        append(formattedString.substringAfter(currentText))
                    }
                },
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}
