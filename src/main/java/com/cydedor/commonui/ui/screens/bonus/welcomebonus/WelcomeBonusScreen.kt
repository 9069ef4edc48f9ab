/*
 * Shows a welcome bonus in a nearly full-height modal bottom sheet, where one slider splits both
 * the bonus and the deposit between betting and casino, and the user then confirms or declines
 * through dialogs. WelcomeBonusBottomSheet hosts the private screen and hides the sheet before it
 * runs the claim or dismiss callback. The screen collects the view model's welcomeBonusViewState
 * and derives four amounts from the slider position. Those amounts go to submitBonusDecision and
 * to the success dialog. Dialog visibility, the progress overlay, the cancel flag and the rules
 * URL are all read from that state, while a tapped link opens a second sheet that loads the rules
 * page in a web view.
 */
package com.cydedor.commonui.ui.screens.bonus.welcomebonus

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.screens.bonus.AllInButton
import com.cydedor.commonui.ui.screens.bonus.BonusExplanation
import com.cydedor.commonui.ui.screens.bonus.DistributionText
import com.cydedor.commonui.ui.screens.bonus.MirroredText
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.bonus.active.ActiveBonusItemData
import kotlinx.coroutines.launch

/**
 * Serves as both the tag and the value of the annotation on the "here" span, and the click handler
 * looks annotations up by this tag to decide whether to open the terms sheet.
 */
private const val TERMS_CONDITIONS = "TERMS_CONDITIONS"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelcomeBonusBottomSheet(
    bonus: ActiveBonusItemData,
    welcomeBonusViewModel: WelcomeBonusViewModel,
    onBonusClaim: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to its expanded state, and the modifier
    // below caps it at 95% of the screen height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(0.95f),
        sheetState = sheetState,
        containerColor = MozzartAppTheme.colors.secondary,
        contentColor = MozzartAppTheme.colors.secondary
    ) {
        // Both callbacks hide the sheet first. sheetState.hide() suspends until the hide animation
        // ends, so onBonusClaim or onDismiss runs only after the sheet is gone. This is why they
        // are launched as coroutines on the remembered scope.
        WelcomeBonusScreen(bonus, welcomeBonusViewModel, {
            scope.launch {
                sheetState.hide()
                onBonusClaim()
            }
        }, {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WelcomeBonusScreen(
    bonus: ActiveBonusItemData,
    welcomeBonusViewModel: WelcomeBonusViewModel,
    onBonusClaim: () -> Unit,
    onDismissClick: () -> Unit
) {
    val state by welcomeBonusViewModel.welcomeBonusViewState.collectAsStateWithLifecycle()
    // Holds the fraction sent to casino. A value of 0 puts everything on betting, 1 puts
    // everything on casino, and the split starts even at 0.5.
    var sliderPosition by remember { mutableFloatStateOf(.5f) }
    // These are seeded from the bonus on first composition only. The remember calls have no key,
    // so later values in a new bonus object do not replace them.
    val bonusValue by remember { mutableDoubleStateOf(bonus.bonusValue) }
    val depositAmount by remember { mutableDoubleStateOf(bonus.depositAmount) }
    // Recomputed on every recomposition from the slider. For example, with bonusValue 100,
    // depositAmount 50 and position 0.3, the values are bonusCash 30, bonusRest 70, depositMoney
    // 15 and depositRest 35. Each pair adds back up to its total, give or take floating-point
    // rounding.
    val bonusCash = bonusValue * sliderPosition
    val bonusRest = bonusValue - bonusCash
    val depositMoney = depositAmount * sliderPosition
    val depositRest = depositAmount - depositMoney
    // Drives the terms sheet. It is set by tapping the link and cleared only after that sheet has
    // finished hiding.
    var showTermsSheet by remember { mutableStateOf(false) }
    val termsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.secondary)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(StringResources.welcome_bonus),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                // The close icon reacts to taps without a ripple, because indication is null.
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onDismissClick() }
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.primary)
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.padding(bottom = 6.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(DrawableResources.ic_hmb_star),
                        contentDescription = ""
                    )
                    Text(
                        text = stringResource(StringResources.congratulations),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }

                // Uses the raw bonus.depositAmount and the currency from view state, so the title
                // does not change as the slider moves.
                Text(
                    text = stringResource(
                        StringResources.welcome_bonus_title,
                        state.currency + " " + bonus.depositAmount.formatPayout()
                    ),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))
                MirroredText(state.currency + " " + bonus.bonusValue.formatPayout())
                WelcomeBonusTimer(bonus)

                Spacer(modifier = Modifier.height(40.dp))

                val explanation = stringResource(StringResources.welcome_bonus_description)
                val hereText = stringResource(StringResources.here)
                // Builds the description, a space, and then the highlighted "here" text. Only that
                // last span lies between pushStringAnnotation and pop, so it is the only range
                // carrying the TERMS_CONDITIONS annotation.
                val annotatedString = buildAnnotatedString {
                    CreateAnnotatedTextStyle(Color.White) { append(explanation) }
                    CreateAnnotatedTextStyle(Color.White) { append(" ") }
                    pushStringAnnotation(
                        TERMS_CONDITIONS,
                        TERMS_CONDITIONS
                    )
                    CreateAnnotatedTextStyle(MozzartAppTheme.colors.highlighted) { append(hereText) }
                    pop()
                }

                // The handler gets the tapped character offset and queries the range
                // offset..offset. A tap inside "here" finds the annotation and opens the terms
                // sheet. A tap anywhere else returns an empty list, so firstOrNull gives null and
                // nothing happens.
                BonusExplanation(annotatedString) { offset ->
                    annotatedString.getStringAnnotations(
                        TERMS_CONDITIONS,
                        offset,
                        offset
                    )
                        .firstOrNull()
                        ?.let { showTermsSheet = true }
                }

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = stringResource(StringResources.distribute_cash_and_bonus),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                Spacer(modifier = Modifier.height(14.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // These buttons jump the slider to its ends. At 0, bonusRest equals bonusValue
                    // and depositRest equals depositAmount, so everything goes to betting. At 1,
                    // everything goes to casino.
                    AllInButton(
                        stringResource(StringResources.all_on_betting),
                        MozzartAppTheme.colors.bettingBalance
                    ) { sliderPosition = 0f }
                    Spacer(modifier = Modifier.width(12.dp))
                    AllInButton(
                        stringResource(StringResources.all_on_casino),
                        MozzartAppTheme.colors.bonusColor
                    ) { sliderPosition = 1.0f }
                }
                Spacer(modifier = Modifier.height(18.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The left label shows the betting remainder and the right label the casino
                    // share, matching the slider, where the left end (0) means all betting.
                    DistributionText(
                        false,
                        MozzartAppTheme.colors.bettingBalance,
                        stringResource(StringResources.betting_bonus),
                        bonusRest,
                        state.currency
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    DistributionText(
                        false,
                        MozzartAppTheme.colors.bonusColor,
                        stringResource(StringResources.casino_bonus),
                        bonusCash,
                        state.currency
                    )
                }
                // With valueRange 0..1 the slider value is used directly as the casino fraction.
                // The built-in colours are set to transparent, and custom thumb and track slots
                // supply the visuals, with the track 16dp tall.
                Slider(
                    value = sliderPosition,
                    modifier = Modifier.fillMaxWidth(),
                    colors = SliderDefaults.colors(
                        thumbColor = Color.Transparent,
                        activeTrackColor = Color.Transparent,
                        inactiveTrackColor = Color.Transparent
                    ),
                    thumb = {
                        SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                    },
                    track = { sliderState ->
                        SliderDefaults.Track(
                            sliderState = sliderState,
                            modifier = Modifier.height(16.dp)
                        )
                    },
                    valueRange = 0f..1f,
                    onValueChange = {
                        sliderPosition = it
                    },
                    onValueChangeFinished = {
                        // Snap to an even split when released close to the middle
                        if (sliderPosition in 0.48f..0.52f) sliderPosition = 0.5f
                    }
                )
                // Uses the same mapping as the bonus row: depositRest goes to betting on the left
                // and depositMoney to casino on the right.
                Row(modifier = Modifier.fillMaxWidth()) {
                    DistributionText(
                        false,
                        MozzartAppTheme.colors.bettingBalance,
                        stringResource(StringResources.betting_cash),
                        depositRest,
                        state.currency
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    DistributionText(
                        false,
                        MozzartAppTheme.colors.bonusColor,
                        stringResource(StringResources.casino_cash),
                        depositMoney,
                        state.currency
                    )
                }
                Spacer(modifier = Modifier.height(14.dp))
                // This button does not submit anything by itself. Only the confirmation dialog's
                // positive button, which is shown when state.showConfirmationDialog is true, sends
                // the split.
                BaseButton(
                    text = stringResource(StringResources.confirm),
                    shape = RoundedCornerShape(100.dp)
                ) {
                    welcomeBonusViewModel.showConfirmationDialog()
                }
                Spacer(modifier = Modifier.height(18.dp))
                Text(
                    text = stringResource(StringResources.dont_want_bonus),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            welcomeBonusViewModel.showCancelDialog()
                        }
                    ),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }

        // Submits the current split, with depositRest as the betting cash and depositMoney as the
        // casino cash, plus the bonus id and two true flags. Because the amounts are read when the
        // button is clicked, they match the slider at that moment. The negative button calls
        // clearState.
        AnimatedDialog(state.showConfirmationDialog) {
            BaseTwoButtonDialog(
                label = stringResource(StringResources.welcome_bonus),
                secondaryLabel = stringResource(StringResources.are_you_sure_you_want_to_split_bonus),
                text = stringResource(StringResources.in_case_you_confirm_bonus_split),
                positiveButtonText = stringResource(StringResources.yes_i_am_sure),
                onButtonClick = {
                    welcomeBonusViewModel.submitBonusDecision(
                        depositRest,
                        depositMoney,
                        bonus.bonusId,
                        true,
                        true
                    )
                },
                onNegativeButtonClick = {
                    welcomeBonusViewModel.clearState()
                }
            )
        }

        // The roles here are reversed compared with the confirmation dialog. The positive "i want"
        // button keeps the bonus by calling clearState, and the negative "i don't want" button
        // cancels it through cancelBonus.
        AnimatedDialog(state.showCancelDialog) {
            BaseTwoButtonDialog(
                label = stringResource(StringResources.welcome_bonus),
                secondaryLabel = stringResource(StringResources.welcome_bonus_cancellation_title),
                text = stringResource(StringResources.welcome_bonus_cancellation_description),
                positiveButtonText = stringResource(StringResources.i_want),
                negativeButtonText = stringResource(StringResources.i_dont_want),
                onButtonClick = {
                    welcomeBonusViewModel.clearState()
                },
                onNegativeButtonClick = {
                    welcomeBonusViewModel.cancelBonus(bonus.bonusId)
                }
            )
        }

        // Receives both totals and all four computed shares for display. Its close action calls
        // clearState and then onBonusClaim, which in the bottom sheet hides the sheet before
        // passing the claim on.
        AnimatedDialog(state.showSuccessDialog) {
            WelcomeBonusSuccessDialog(
                bonus.bonusValue,
                bonus.depositAmount,
                depositRest,
                depositMoney,
                bonusRest,
                bonusCash,
                state.currency
            ) {
                welcomeBonusViewModel.clearState()
                onBonusClaim()
            }
        }

        // Drawn last inside the Box, so the progress view sits on top of the content and any open
        // dialog.
        if (state.showProgress) {
            ProgressView()
        }
    }

    // The terms sheet lives outside the Box and has its own sheet state. Dismissing it hides it
    // first and only then clears showTermsSheet, so it leaves composition after its animation has
    // finished.
    if (showTermsSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    termsSheetState.hide()
                    showTermsSheet = false
                }
            },
            sheetState = termsSheetState,
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary,
        ) {
            // The sheet stays empty until the view model supplies a URL. LaunchedEffect(true) runs
            // once each time the sheet enters composition, so every opening asks for the rules URL
            // again.
            state.welcomeBonusRulesUrl?.let {
                WelcomeBonusTerms(it) {
                    scope.launch {
                        termsSheetState.hide()
                        showTermsSheet = false
                    }
                }
            }
            LaunchedEffect(true) {
                welcomeBonusViewModel.getWelcomeBonusRulesUrl()
            }
        }
    }

    // Keyed on bonusCanceled, so it runs on first composition and again whenever the flag changes.
    // When the flag is true, onDismissClick hides the outer sheet and then calls onDismiss, and a
    // false value does nothing.
    LaunchedEffect(state.bonusCanceled) {
        if (state.bonusCanceled) onDismissClick()
    }

}

/**
 * Renders the rules page as a header row with a title and close icon, a 1dp divider, and a web
 * view filling the rest. The close tap is handed to the caller, which hides the sheet before
 * clearing its flag.
 */
@Composable
private fun WelcomeBonusTerms(welcomeBonusUrl: String, onDismissClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary)
    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(StringResources.welcome_bonus),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Image(
                painter = painterResource(DrawableResources.ic_close_white),
                contentDescription = "",
                modifier = Modifier
                    .size(14.dp)
                    .clickable { onDismissClick() }
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.primary)
        )
        // The web view is placed as the single item of a LazyColumn. On creation it gets
        // LAYER_TYPE_NONE, so the view is drawn without an offscreen layer.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                SimpleWebView(
                    onViewCreated = { setLayerType(View.LAYER_TYPE_NONE, null) },
                    url = welcomeBonusUrl
                )
            }
        }
    }
}
